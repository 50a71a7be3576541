/*
 * Parcelable creator that rebuilds a MessageDetail through its Parcel constructor and allocates
 * MessageDetail arrays of the requested length.
 */
package f.m.e.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.data.MessageDetail;

public final class MessageDetailCreator
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel p1)
  {
    return new MessageDetail(p1);
  }

  public final Object[] newArray(int p1)
  {
    return new MessageDetail[p1];
  }
}
