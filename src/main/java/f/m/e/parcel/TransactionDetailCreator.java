/*
 * Parcelable creator that rebuilds a TransactionDetail through its Parcel constructor and
 * allocates TransactionDetail arrays of the requested length.
 */
package f.m.e.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.data.TransactionDetail;

public final class TransactionDetailCreator
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel p1)
  {
    return new TransactionDetail(p1);
  }

  public final Object[] newArray(int p1)
  {
    return new TransactionDetail[p1];
  }
}
