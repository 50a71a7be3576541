// Stand-in for the UnionPay TSM SDK (com.unionpay.tsmservice, not served): a data holder the TSM service sends; read from a Parcel by the tree's f.m.e.parcel.AmountCreator.
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

import f.m.e.parcel.AmountCreator;

public class Amount extends ParcelableData {
    public static final Parcelable.Creator CREATOR = new AmountCreator();

    public Amount(Parcel in) {
        super(in);
    }
}
