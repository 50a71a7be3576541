/*
 * Parcelable creator that rebuilds a NinePatchInfo through its Parcel constructor and allocates
 * NinePatchInfo arrays of the requested length.
 */
package f.m.e.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.data.NinePatchInfo;

public final class NinePatchInfoCreator
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel p1)
  {
    return new NinePatchInfo(p1);
  }

  public final Object[] newArray(int p1)
  {
    return new NinePatchInfo[p1];
  }
}
