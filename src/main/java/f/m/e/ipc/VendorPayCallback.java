/*
 * Empty binder interface, passed by addCardToVendorPay as its second callback binder.
 */
package f.m.e.ipc;

import android.os.IInterface;

public abstract interface VendorPayCallback extends IInterface
{
}
