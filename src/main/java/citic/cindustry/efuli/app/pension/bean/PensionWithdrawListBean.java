/*
 * Holds one withdrawal row: trade number, times, card number and amount, all kept as strings as
 * received. The getters turn null into "".
 */
package citic.cindustry.efuli.app.pension.bean;

/**
 * One withdrawal; settle_status 1 means settled.
 */
public class PensionWithdrawListBean {
    public String trade_no;
    public String create_time;
    public String settle_time;
    public String card_number;
    public String money;
    /**
     * Defaults to 0 when absent, which does not read as settled.
     */
    public int settle_status;

    public String getTrade_no() {
        return trade_no == null ? "" : trade_no;
    }

    public String getCreate_time() {
        return create_time == null ? "" : create_time;
    }

    public String getSettle_time() {
        return settle_time == null ? "" : settle_time;
    }

    public String getCard_number() {
        return card_number == null ? "" : card_number;
    }

    public String getMoney() {
        return money == null ? "" : money;
    }

    public int getSettle_status() {
        return settle_status;
    }
}
