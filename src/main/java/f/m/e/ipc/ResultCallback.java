/*
 * Binder callback interface that receives either an error as two strings or a result Bundle.
 */
package f.m.e.ipc;

import android.os.Bundle;
import android.os.IInterface;

public abstract interface ResultCallback extends IInterface
{
  public abstract void onError(String p1, String p2);

  public abstract void onResult(Bundle p1);
}
