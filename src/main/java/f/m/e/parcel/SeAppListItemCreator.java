/*
 * Parcelable creator that rebuilds a SeAppListItem through its Parcel constructor and allocates
 * SeAppListItem arrays of the requested length.
 */
package f.m.e.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.data.SeAppListItem;

public final class SeAppListItemCreator
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel p1)
  {
    return new SeAppListItem(p1);
  }

  public final Object[] newArray(int p1)
  {
    return new SeAppListItem[p1];
  }
}
