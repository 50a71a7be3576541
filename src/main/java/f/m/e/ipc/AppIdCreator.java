/*
 * Parcelable creator that rebuilds AppID objects through their Parcel constructor and allocates
 * AppID arrays of the requested length.
 */
package f.m.e.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.mi.AppID;

public final class AppIdCreator
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel p1)
  {
    return new AppID(p1);
  }

  public final Object[] newArray(int p1)
  {
    return new AppID[p1];
  }
}
