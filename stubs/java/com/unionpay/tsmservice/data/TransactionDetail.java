// Stand-in for the UnionPay TSM SDK (com.unionpay.tsmservice, not served): a data holder the TSM service sends; read from a Parcel by the tree's f.m.e.parcel.TransactionDetailCreator.
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

import f.m.e.parcel.TransactionDetailCreator;

public class TransactionDetail extends ParcelableData {
    public static final Parcelable.Creator CREATOR = new TransactionDetailCreator();

    public TransactionDetail(Parcel in) {
        super(in);
    }
}
