// Stand-in for the UnionPay TSM SDK (com.unionpay.tsmservice, not served): a data holder the TSM service sends; read from a Parcel by the tree's f.m.e.parcel.SeAppDetailCreator.
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

import f.m.e.parcel.SeAppDetailCreator;

public class SeAppDetail extends ParcelableData {
    public static final Parcelable.Creator CREATOR = new SeAppDetailCreator();

    public SeAppDetail(Parcel in) {
        super(in);
    }
}
