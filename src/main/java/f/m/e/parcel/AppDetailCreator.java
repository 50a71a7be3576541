/*
 * Parcelable creator that rebuilds an AppDetail through its Parcel constructor and allocates
 * AppDetail arrays of the requested length.
 */
package f.m.e.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.data.AppDetail;

public final class AppDetailCreator
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel p1)
  {
    return new AppDetail(p1);
  }

  public final Object[] newArray(int p1)
  {
    return new AppDetail[p1];
  }
}
