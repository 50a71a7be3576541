/*
 * Parcelable creator that rebuilds an Amount through its Parcel constructor and allocates Amount
 * arrays of the requested length.
 */
package f.m.e.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.data.Amount;

public final class AmountCreator
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel p1)
  {
    return new Amount(p1);
  }

  public final Object[] newArray(int p1)
  {
    return new Amount[p1];
  }
}
