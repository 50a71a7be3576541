// Stand-in for Alibaba Baichuan (com.alibaba.baichuan, Taobao trade and sign-in, not served): the Taobao sign-in; the code only fetches the instance.
package com.alibaba.baichuan.trade.biz.login;

public class AlibcLogin {

    private static final AlibcLogin INSTANCE = new AlibcLogin();

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }
}
