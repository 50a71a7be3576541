/*
 * Parcelable creator that rebuilds an AppStatus through its Parcel constructor and allocates
 * AppStatus arrays of the requested length.
 */
package f.m.e.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.data.AppStatus;

public final class AppStatusCreator
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel p1)
  {
    return new AppStatus(p1);
  }

  public final Object[] newArray(int p1)
  {
    return new AppStatus[p1];
  }
}
