/*
 * Empty binder interface, passed by openSafetyKeyboardWithCallbacks as the keyboard callback
 * binder.
 */
package f.m.e.ipc;

import android.os.IInterface;

public abstract interface SafetyKeyboardCallback extends IInterface
{
}
