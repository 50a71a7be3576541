/*
 * Parcelable creator that rebuilds a SeAppDetail through its Parcel constructor and allocates
 * SeAppDetail arrays of the requested length.
 */
package f.m.e.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.data.SeAppDetail;

public final class SeAppDetailCreator
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel p1)
  {
    return new SeAppDetail(p1);
  }

  public final Object[] newArray(int p1)
  {
    return new SeAppDetail[p1];
  }
}
