// Stand-in for the UnionPay TSM SDK (com.unionpay.tsmservice, not served): the id of a card application; read from a Parcel by the tree's f.m.e.ipc.AppIdCreator.
package com.unionpay.tsmservice.mi;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.data.ParcelableData;

import f.m.e.ipc.AppIdCreator;

public class AppID extends ParcelableData {
    public static final Parcelable.Creator CREATOR = new AppIdCreator();

    public AppID(Parcel in) {
        super(in);
    }
}
