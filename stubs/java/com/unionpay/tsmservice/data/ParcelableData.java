// Stand-in for the UnionPay TSM SDK (com.unionpay.tsmservice, not served): what its data holders and request params share: their values in a Bundle that goes through a Parcel whole.
package com.unionpay.tsmservice.data;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelableData implements Parcelable {

    protected Bundle values = new Bundle();

    protected ParcelableData() {
    }

    protected ParcelableData(Parcel in) {
        values = in.readBundle(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(values);
    }
}
