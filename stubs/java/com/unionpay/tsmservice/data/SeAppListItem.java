// Stand-in for the UnionPay TSM SDK (com.unionpay.tsmservice, not served): a data holder the TSM service sends; read from a Parcel by the tree's f.m.e.parcel.SeAppListItemCreator.
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

import f.m.e.parcel.SeAppListItemCreator;

public class SeAppListItem extends ParcelableData {
    public static final Parcelable.Creator CREATOR = new SeAppListItemCreator();

    public SeAppListItem(Parcel in) {
        super(in);
    }
}
