// Stand-in for Alibaba Baichuan (com.alibaba.baichuan, Taobao trade and sign-in, not served): the result of a trade; the stand-in never trades, so it carries nothing.
package com.alibaba.baichuan.trade.biz.context;

public class AlibcTradeResult {
}
