/*
 * Binder interface with a single startActivity call, which openSafetyKeyboardWithCallbacks hands
 * to the service as a binder.
 */
package f.m.e.ipc;

import android.os.Bundle;
import android.os.IInterface;

public abstract interface ActivityLauncher extends IInterface
{
  public abstract void startActivity(String p1, String p2, int p3, Bundle p4);
}
