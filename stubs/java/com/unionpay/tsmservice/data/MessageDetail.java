// Stand-in for the UnionPay TSM SDK (com.unionpay.tsmservice, not served): a data holder the TSM service sends; read from a Parcel by the tree's f.m.e.parcel.MessageDetailCreator.
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

import f.m.e.parcel.MessageDetailCreator;

public class MessageDetail extends ParcelableData {
    public static final Parcelable.Creator CREATOR = new MessageDetailCreator();

    public MessageDetail(Parcel in) {
        super(in);
    }
}
