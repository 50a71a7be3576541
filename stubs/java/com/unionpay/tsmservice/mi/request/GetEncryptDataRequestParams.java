// Stand-in for the UnionPay TSM SDK (com.unionpay.tsmservice, not served): the params of one TSM service call, written into the call's Parcel by the tree's f.m.e.ipc.TsmServiceProxy.
package com.unionpay.tsmservice.mi.request;

import com.unionpay.tsmservice.data.ParcelableData;

public class GetEncryptDataRequestParams extends ParcelableData {
}
