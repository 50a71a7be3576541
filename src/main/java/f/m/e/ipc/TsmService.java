/*
 * Empty binder interface that TsmServiceProxy implements and TsmServiceStub.asInterface returns.
 */
package f.m.e.ipc;

import android.os.IInterface;

public abstract interface TsmService extends IInterface
{
}
