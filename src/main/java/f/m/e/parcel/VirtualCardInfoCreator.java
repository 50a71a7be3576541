/*
 * Parcelable creator that rebuilds a VirtualCardInfo through its Parcel constructor and allocates
 * VirtualCardInfo arrays of the requested length.
 */
package f.m.e.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.data.VirtualCardInfo;

public final class VirtualCardInfoCreator
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel p1)
  {
    return new VirtualCardInfo(p1);
  }

  public final Object[] newArray(int p1)
  {
    return new VirtualCardInfo[p1];
  }
}
