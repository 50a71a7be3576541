/*
 * Parcelable creator that rebuilds an UpdateInfo through its Parcel constructor and allocates
 * UpdateInfo arrays of the requested length.
 */
package f.m.e.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.data.UpdateInfo;

public final class UpdateInfoCreator
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel p1)
  {
    return new UpdateInfo(p1);
  }

  public final Object[] newArray(int p1)
  {
    return new UpdateInfo[p1];
  }
}
