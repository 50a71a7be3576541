/*
 * Client side of a binder interface to the TSM service: each method flattens its arguments into a
 * request Parcel, sends it through the wrapped IBinder with a fixed transaction code, and returns
 * the int at the head of the reply. Every request opens with the same interface token, then writes
 * each Parcelable argument as a 1 or 0 presence flag followed by its fields, then plain values and
 * callback binders in the order the method lists them. The service must read fields in exactly
 * this order and map the same codes to the same operations, or arguments are misread. Each of the
 * 24 calls uses a distinct code from 1 to 24. Callback objects travel as strong binders so the
 * service can call methods on them across processes. The two array queries also copy strings from
 * the reply into the caller's array.
 */
package f.m.e.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.unionpay.tsmservice.mi.request.AcquireSEAppListRequestParams;
import com.unionpay.tsmservice.mi.request.AddCardToVendorPayRequestParams;
import com.unionpay.tsmservice.mi.request.CancelPayRequestParams;
import com.unionpay.tsmservice.mi.request.CardListStatusChangedRequestParams;
import com.unionpay.tsmservice.mi.request.ClearEncryptDataRequestParams;
import com.unionpay.tsmservice.mi.request.EncryptDataRequestParams;
import com.unionpay.tsmservice.mi.request.GetEncryptDataRequestParams;
import com.unionpay.tsmservice.mi.request.GetMessageDetailsRequestParams;
import com.unionpay.tsmservice.mi.request.GetSeIdRequestParams;
import com.unionpay.tsmservice.mi.request.GetTransactionDetailsRequestParams;
import com.unionpay.tsmservice.mi.request.GetVendorPayStatusRequestParams;
import com.unionpay.tsmservice.mi.request.HideSafetyKeyboardRequestParams;
import com.unionpay.tsmservice.mi.request.InitRequestParams;
import com.unionpay.tsmservice.mi.request.OnlinePaymentVerifyRequestParams;
import com.unionpay.tsmservice.mi.request.PayResultNotifyRequestParams;
import com.unionpay.tsmservice.mi.request.PinRequestRequestParams;
import com.unionpay.tsmservice.mi.request.QueryVendorPayStatusRequestParams;
import com.unionpay.tsmservice.mi.request.SafetyKeyboardRequestParams;

/**
 * Holds no state besides remote; each call obtains and recycles its own request and reply Parcels.
 */
public final class TsmServiceProxy
  implements TsmService
{
  /**
   * Service binder that every transact goes through and that asBinder returns; it is public and
   * not final, so reassigning it redirects all later calls.
   */
  public IBinder remote;
  /**
   * Stores the binder without checking it; a null binder is accepted here and fails only when a
   * method reaches transact.
   */
  public TsmServiceProxy(IBinder p2)
  {
    remote = p2;
  }
  /**
   * Returning the wrapped binder means that code calling asBinder on this proxy gets the remote
   * service's binder itself.
   */
  public final IBinder asBinder()
  {
    return remote;
  }
  /**
   * Sends transaction 12 with the request params and the result callback, then returns the int the
   * service writes first in its reply.
   */
  public final int acquireSeAppList(AcquireSEAppListRequestParams params, ResultCallback callback)
    throws RemoteException
	{
    // p1 carries the request and p2 receives the reply; both come from the Parcel pool, and the
    // finally block recycles them even when transact or readException throws.
    Parcel p1 = Parcel.obtain();
    Parcel p2 = Parcel.obtain();
    try
		{
      // The token lets the receiving side check that the caller targets this descriptor, so it
      // must precede every argument.
      p1.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmService");
      // Presence flag: 1 followed by the params' fields, or 0 alone for null params. Example: null
      // params and a callback give token, 0, callback binder.
      if (params != null)
			{
        p1.writeInt(1);
        params.writeToParcel(p1, 0);
      }
			else
			{
        p1.writeInt(0);
      }
      // A null callback is still written as a null binder, which keeps its slot so the reader's
      // positions stay aligned.
      IBinder res = null;
      if (callback != null)
			{
        res = callback.asBinder();
      }
      p1.writeStrongBinder(res);
      // Flags 0 make this a two-way call: the thread waits until the service has filled p2.
      remote.transact(12, p1, p2, 0);
      // Rethrows an exception the service wrote into the reply; without this step, readInt would
      // return the status word instead of the result.
      p2.readException();
      return p2.readInt();
    }
		finally
		{
      // The reply is recycled before the request, and neither Parcel may be touched afterwards.
      p2.recycle();
      p1.recycle();
    }
  }
  /**
   * Transaction 22: the same layout as acquireSeAppList plus a second binder after the first, and
   * the reader takes the two binders by position, so their order is fixed.
   */
  public final int addCardToVendorPay(AddCardToVendorPayRequestParams params, ResultCallback callback, VendorPayCallback vendorPayCallback)
    throws RemoteException
	{
    Parcel p1 = Parcel.obtain();
    Parcel p2 = Parcel.obtain();
    try
		{
      p1.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmService");
      if (params != null)
			{
        p1.writeInt(1);
        params.writeToParcel(p1, 0);
      }
			else
			{
        p1.writeInt(0);
      }
      IBinder res = null;
      if (callback != null)
			{
        res = callback.asBinder();
      }
      p1.writeStrongBinder(res);
      // res is reused here, so the explicit null branch keeps a null vendorPayCallback from
      // resending the ResultCallback's binder.
      if (vendorPayCallback != null)
			{
        res = vendorPayCallback.asBinder();
      }
			else
			{
        res = null;
      }
      p1.writeStrongBinder(res);
      remote.transact(22, p1, p2, 0);
      p2.readException();
      return p2.readInt();
    }
		finally
		{
      p2.recycle();
      p1.recycle();
    }
  }
  /**
   * Transaction 18 with the params block only; no binder is written, so the reply int is the only
   * result.
   */
  public final int cancelPay(CancelPayRequestParams params)
    throws RemoteException
	{
    Parcel p1 = Parcel.obtain();
    Parcel p2 = Parcel.obtain();
    try
		{
      p1.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmService");
      if (params != null)
			{
        p1.writeInt(1);
        params.writeToParcel(p1, 0);
      }
			else
			{
        p1.writeInt(0);
      }
      remote.transact(18, p1, p2, 0);
      p2.readException();
      return p2.readInt();
    }
		finally {
      p2.recycle();
      p1.recycle();
    }
  }
  /**
   * Transaction 13 with the params block followed by the callback binder, the same layout as
   * acquireSeAppList.
   */
  public final int cardListStatusChanged(CardListStatusChangedRequestParams params, ResultCallback callback)
    throws RemoteException
	{
    Parcel p1 = Parcel.obtain();
    Parcel p2 = Parcel.obtain();
    try
		{
      p1.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmService");
      if (params != null)
			{
        p1.writeInt(1);
        params.writeToParcel(p1, 0);
      }
			else
			{
        p1.writeInt(0);
      }
      IBinder res = null;
      if (callback != null)
			{
        res = callback.asBinder();
      }
      p1.writeStrongBinder(res);
      remote.transact(13, p1, p2, 0);
      p2.readException();
      return p2.readInt();
    }
		finally {
      p2.recycle();
      p1.recycle();
    }
  }
  /**
   * Transaction 10: type follows the params block, so null params and type 2 give token, 0, 2.
   */
  public final int clearEncryptData(ClearEncryptDataRequestParams params, int type)
    throws RemoteException
	{
    Parcel p1 = Parcel.obtain();
    Parcel p2 = Parcel.obtain();
    try
		{
      p1.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmService");
      if (params != null)
			{
        p1.writeInt(1);
        params.writeToParcel(p1, 0);
      }
			else
			{
        p1.writeInt(0);
      }
      p1.writeInt(type);
      remote.transact(10, p1, p2, 0);
      p2.readException();
      return p2.readInt();
    }
		finally
		{
      p2.recycle();
      p1.recycle();
    }
  }
  /**
   * Transaction 4 with the params block followed by the ResultCallback binder.
   */
  public final int encryptData(EncryptDataRequestParams params, ResultCallback callback)
    throws RemoteException
	{
    Parcel p1 = Parcel.obtain();
    Parcel p2 = Parcel.obtain();
    try
		{
      p1.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmService");
      if (params != null)
			{
        p1.writeInt(1);
        params.writeToParcel(p1, 0);
      }
			else
			{
        p1.writeInt(0);
      }
      IBinder res = null;
      if (callback != null)
			{
        res = callback.asBinder();
      }
      p1.writeStrongBinder(res);
      remote.transact(4, p1, p2, 0);
      p2.readException();
      return p2.readInt();
    }
		finally
		{
      p2.recycle();
      p1.recycle();
    }
  }
  /**
   * Transaction 7, laid out like encryptData: the params block, then the callback binder.
   */
  public final int getEncryptData(GetEncryptDataRequestParams params, ResultCallback callback)
    throws RemoteException
	{
    Parcel p1 = Parcel.obtain();
    Parcel p2 = Parcel.obtain();
    try
		{
      p1.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmService");
      if (params != null)
			{
        p1.writeInt(1);
        params.writeToParcel(p1, 0);
      }
			else
			{
        p1.writeInt(0);
      }
      IBinder res = null;
      if (callback != null)
			{
        res = callback.asBinder();
      }
      p1.writeStrongBinder(res);
      remote.transact(7, p1, p2, 0);
      p2.readException();
      return p2.readInt();
    }
		finally
		{
      p2.recycle();
      p1.recycle();
    }
  }
  /**
   * Transaction 24 with the params block followed by the callback binder.
   */
  public final int getMessageDetails(GetMessageDetailsRequestParams params, ResultCallback callback)
    throws RemoteException
	{
    Parcel p1 = Parcel.obtain();
    Parcel p2 = Parcel.obtain();
    try
		{
      p1.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmService");
      if (params != null)
			{
        p1.writeInt(1);
        params.writeToParcel(p1, 0);
      }
			else
			{
        p1.writeInt(0);
      }
      IBinder res = null;
      if (callback != null)
			{
        res = callback.asBinder();
      }
      p1.writeStrongBinder(res);
      remote.transact(24, p1, p2, 0);
      p2.readException();
      return p2.readInt();
    }
		finally
		{
      p2.recycle();
      p1.recycle();
    }
  }
  /**
   * Transaction 21 with the params block followed by the callback binder.
   */
  public final int getSeId(GetSeIdRequestParams params, ResultCallback callback)
    throws RemoteException
	{
    Parcel p1 = Parcel.obtain();
    Parcel p2 = Parcel.obtain();
    try
		{
      p1.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmService");
      if (params != null)
			{
        p1.writeInt(1);
        params.writeToParcel(p1, 0);
      }
			else
			{
        p1.writeInt(0);
      }
      IBinder res = null;
      if (callback != null)
			{
        res = callback.asBinder();
      }
      p1.writeStrongBinder(res);
      remote.transact(21, p1, p2, 0);
      p2.readException();
      return p2.readInt();
    }
		finally
		{
      p2.recycle();
      p1.recycle();
    }
  }
  /**
   * Transaction 23 with the params block followed by the callback binder.
   */
  public final int getTransactionDetails(GetTransactionDetailsRequestParams params, ResultCallback callback)
    throws RemoteException
	{
    Parcel p1 = Parcel.obtain();
    Parcel p2 = Parcel.obtain();
    try
		{
      p1.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmService");
      if (params != null)
			{
        p1.writeInt(1);
        params.writeToParcel(p1, 0);
      }
			else
			{
        p1.writeInt(0);
      }
      IBinder res = null;
      if (callback != null)
			{
        res = callback.asBinder();
      }
      p1.writeStrongBinder(res);
      remote.transact(23, p1, p2, 0);
      p2.readException();
      return p2.readInt();
    }
		finally
		{
      p2.recycle();
      p1.recycle();
    }
  }
  /**
   * Transaction 20: it takes the same request type as getVendorPayStatus but sends it under a
   * different code, so only the code tells the service which operation to run.
   */
  public final int getVendorPayInfo(GetVendorPayStatusRequestParams params, ResultCallback callback)
    throws RemoteException
	{
    Parcel p1 = Parcel.obtain();
    Parcel p2 = Parcel.obtain();
    try
		{
      p1.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmService");
      if (params != null)
			{
        p1.writeInt(1);
        params.writeToParcel(p1, 0);
      }
			else
			{
        p1.writeInt(0);
      }
      IBinder res = null;
      if (callback != null)
			{
        res = callback.asBinder();
      }
      p1.writeStrongBinder(res);
      remote.transact(20, p1, p2, 0);
      p2.readException();
      return p2.readInt();
    }
		finally
		{
      p2.recycle();
      p1.recycle();
    }
  }
  /**
   * Transaction 15 with the params block followed by the callback binder.
   */
  public final int getVendorPayStatus(GetVendorPayStatusRequestParams params, ResultCallback callback)
    throws RemoteException
	{
    Parcel p1 = Parcel.obtain();
    Parcel p2 = Parcel.obtain();
    try
		{
      p1.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmService");
      if (params != null)
			{
        p1.writeInt(1);
        params.writeToParcel(p1, 0);
      }
			else
			{
        p1.writeInt(0);
      }
      IBinder res = null;
      if (callback != null)
			{
        res = callback.asBinder();
      }
      p1.writeStrongBinder(res);
      remote.transact(15, p1, p2, 0);
      p2.readException();
      return p2.readInt();
    }
		finally
		{
      p2.recycle();
      p1.recycle();
    }
  }
  /**
   * Transaction 9 carries only the interface token, and the reply int is returned unchanged.
   */
  public final int getVersion()
    throws RemoteException
	{
    Parcel p1 = Parcel.obtain();
    Parcel p2 = Parcel.obtain();
    try
		{
      p1.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmService");
      remote.transact(9, p1, p2, 0);
      p2.readException();
      return p2.readInt();
    }
		finally
		{
      p2.recycle();
      p1.recycle();
    }
  }
  /**
   * Transaction 11 with the params block only and no binder.
   */
  public final int hideSafetyKeyboard(HideSafetyKeyboardRequestParams params)
    throws RemoteException
	{
    Parcel p1 = Parcel.obtain();
    Parcel p2 = Parcel.obtain();
    try
		{
      p1.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmService");
      if (params != null)
			{
        p1.writeInt(1);
        params.writeToParcel(p1, 0);
      }
			else
			{
        p1.writeInt(0);
      }
      remote.transact(11, p1, p2, 0);
      p2.readException();
      return p2.readInt();
    }
		finally
		{
      p2.recycle();
      p1.recycle();
    }
  }
  /**
   * Transaction 1 with the params block followed by the callback binder.
   */
  public final int initialize(InitRequestParams params, ResultCallback callback)
    throws RemoteException
	{
    Parcel p1 = Parcel.obtain();
    Parcel p2 = Parcel.obtain();
    try
		{
      p1.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmService");
      if (params != null)
			{
        p1.writeInt(1);
        params.writeToParcel(p1, 0);
      }
			else
			{
        p1.writeInt(0);
      }
      IBinder res = null;
      if (callback != null)
			{
        res = callback.asBinder();
      }
      p1.writeStrongBinder(res);
      remote.transact(1, p1, p2, 0);
      p2.readException();
      return p2.readInt();
    }
		finally
		{
      p2.recycle();
      p1.recycle();
    }
  }
  /**
   * Transaction 16 with the params block followed by the callback binder.
   */
  public final int onlinePaymentVerify(OnlinePaymentVerifyRequestParams params, ResultCallback callback)
    throws RemoteException
	{
    Parcel p1 = Parcel.obtain();
    Parcel p2 = Parcel.obtain();
    try
		{
      p1.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmService");
      if (params != null)
			{
        p1.writeInt(1);
        params.writeToParcel(p1, 0);
      }
			else
			{
        p1.writeInt(0);
      }
      IBinder res = null;
      if (callback != null)
			{
        res = callback.asBinder();
      }
      p1.writeStrongBinder(res);
      remote.transact(16, p1, p2, 0);
      p2.readException();
      return p2.readInt();
    }
		finally {
      p2.recycle();
      p1.recycle();
    }
  }
  /**
   * Transaction 6 with the params block only; openSafetyKeyboardWithCallbacks is the variant that
   * also passes binders.
   */
  public final int openSafetyKeyboard(SafetyKeyboardRequestParams params)
    throws RemoteException
	{
    Parcel p1 = Parcel.obtain();
    Parcel p2 = Parcel.obtain();
    try
		{
      p1.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmService");
      if (params != null)
			{
        p1.writeInt(1);
        params.writeToParcel(p1, 0);
      }
			else
			{
        p1.writeInt(0);
      }
      remote.transact(6, p1, p2, 0);
      p2.readException();
      return p2.readInt();
    }
		finally
		{
      p2.recycle();
      p1.recycle();
    }
  }
  /**
   * Transaction 5: the body is token, params block, type, keyboard callback binder, then launcher
   * binder. Either callback may be null, and each still occupies its slot.
   */
  public final int openSafetyKeyboardWithCallbacks(SafetyKeyboardRequestParams params,int type, SafetyKeyboardCallback safetyKeyboardCallback, ActivityLauncher ActivityLauncher)
    throws RemoteException
	{
    Parcel p1 = Parcel.obtain();
    Parcel p2 = Parcel.obtain();
    try
		{
      p1.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmService");
      if (params != null)
			{
        p1.writeInt(1);
        params.writeToParcel(p1, 0);
      }
			else
			{
        p1.writeInt(0);
      }
      p1.writeInt(type);
      // res is assigned on both branches for each binder, so a null launcher never resends the
      // keyboard callback's binder.
      IBinder res = null;
      if (safetyKeyboardCallback != null)
			{
        res = safetyKeyboardCallback.asBinder();
      }
			else
			{
        res = null;
      }
      p1.writeStrongBinder(res);
      if (ActivityLauncher != null)
			{
        res = ActivityLauncher.asBinder();
      }
			else
			{
        res = null;
      }
      p1.writeStrongBinder(res);
      remote.transact(5, p1, p2, 0);
      p2.readException();
      return p2.readInt();
    }
		finally
		{
      p2.recycle();
      p1.recycle();
    }
  }
  /**
   * Transaction 19 with the params block followed by the callback binder.
   */
  public final int payResultNotify(PayResultNotifyRequestParams params, ResultCallback callback)
    throws RemoteException
	{
    Parcel p1 = Parcel.obtain();
    Parcel p2 = Parcel.obtain();
    try
		{
      p1.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmService");
      if (params != null)
			{
        p1.writeInt(1);
        params.writeToParcel(p1, 0);
      }
			else
			{
        p1.writeInt(0);
      }
      IBinder res = null;
      if (callback != null)
			{
        res = callback.asBinder();
      }
      p1.writeStrongBinder(res);
      remote.transact(19, p1, p2, 0);
      p2.readException();
      return p2.readInt();
    }
		finally
		{
      p2.recycle();
      p1.recycle();
    }
  }
  /**
   * Transaction 2 sends type and the array's length, not its contents. The reply holds the result
   * int and then a string array that Parcel.readStringArray copies into the caller's array, so the
   * results come back through array. Example: if new String[3] is passed, 3 is sent, and three
   * strings in the reply overwrite its elements.
   */
  public final int queryArray(int type, String[] array)
    throws RemoteException
	{
    Parcel p1 = Parcel.obtain();
    Parcel p2 = Parcel.obtain();
    try
		{
      p1.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmService");
      p1.writeInt(type);
      // -1 marks a null array, which the reader can tell apart from an empty array, sent as 0.
      if (array == null)
			{
        p1.writeInt(-1);
      }
			else
			{
        p1.writeInt(array.length);
      }
      remote.transact(2, p1, p2, 0);
      p2.readException();
      // The int is read before the array because the reply stores it first.
      int res = p2.readInt();
      p2.readStringArray(array);
      return res;
    }
		finally
		{
      p2.recycle();
      p1.recycle();
    }
  }
  /**
   * Transaction 8 sends only version after the token.
   */
  public final int queryStatus(int version)
    throws RemoteException
	{
    Parcel p1 = Parcel.obtain();
    Parcel p2 = Parcel.obtain();
    try
		{
      p1.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmService");
      p1.writeInt(version);
      remote.transact(8, p1, p2, 0);
      p2.readException();
      return p2.readInt();
    }
		finally
		{
      p2.recycle();
      p1.recycle();
    }
  }
  /**
   * Transaction 3 works like queryArray but writes universe as a string before the length; the
   * strings in the reply are likewise copied into the caller's array.
   */
  public final int queryStringArray(String universe, String[] array)
    throws RemoteException
	{
    Parcel p1 = Parcel.obtain();
    Parcel p2 = Parcel.obtain();
    try
		{
      p1.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmService");
      p1.writeString(universe);
      if (array == null)
			{
        p1.writeInt(-1);
      }
			else
			{
        p1.writeInt(array.length);
      }
      remote.transact(3, p1, p2, 0);
      p2.readException();
      int res = p2.readInt();
      p2.readStringArray(array);
      return res;
    }
		finally
		{
      p2.recycle();
      p1.recycle();
    }
  }
  /**
   * Transaction 14 with the params block followed by the callback binder.
   */
  public final int queryVendorPayStatus(QueryVendorPayStatusRequestParams params, ResultCallback callback)
    throws RemoteException
	{
    Parcel p1 = Parcel.obtain();
    Parcel p2 = Parcel.obtain();
    try
		{
      p1.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmService");
      if (params != null)
			{
        p1.writeInt(1);
        params.writeToParcel(p1, 0);
      }
			else
			{
        p1.writeInt(0);
      }
      IBinder res = null;
      if (callback != null)
			{
        res = callback.asBinder();
      }
      p1.writeStrongBinder(res);
      remote.transact(14, p1, p2, 0);
      p2.readException();
      return p2.readInt();
    }
		finally
		{
      p2.recycle();
      p1.recycle();
    }
  }
  /**
   * Transaction 17 with the params block followed by the callback binder.
   */
  public final int requestPin(PinRequestRequestParams params, ResultCallback callback)
    throws RemoteException
	{
    Parcel p1 = Parcel.obtain();
    Parcel p2 = Parcel.obtain();
    try
		{
      p1.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmService");
      if (params != null)
			{
        p1.writeInt(1);
        params.writeToParcel(p1, 0);
      }
			else
			{
        p1.writeInt(0);
      }
      IBinder res = null;
      if (callback != null)
			{
        res = callback.asBinder();
      }
      p1.writeStrongBinder(res);
      remote.transact(17, p1, p2, 0);
      p2.readException();
      return p2.readInt();
    }
		finally
		{
      p2.recycle();
      p1.recycle();
    }
  }
}
