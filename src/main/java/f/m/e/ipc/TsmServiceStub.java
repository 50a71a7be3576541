/*
 * Turns a raw IBinder into a TsmService. A null binder gives null, and a binder whose
 * queryLocalInterface finds a TsmService under the descriptor is returned directly. Any other
 * binder is wrapped in a new TsmServiceProxy.
 */
package f.m.e.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class TsmServiceStub extends Binder implements TsmService
{
  private static final String DESCRIPTOR = "com.unionpay.tsmservice.mi.ITsmService";

  public static TsmService asInterface(IBinder iBinder)
  {
    if (iBinder == null)
    {
      return null;
    }
    IInterface localIInterface = iBinder.queryLocalInterface(DESCRIPTOR);
    if ((localIInterface != null) && ((localIInterface instanceof TsmService)))
    {
      return (TsmService)localIInterface;
    }
    return new TsmServiceProxy(iBinder);
  }
}
