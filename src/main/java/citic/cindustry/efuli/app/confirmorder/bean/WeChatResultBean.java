/*
 * Holds eight string fields named after WeChat app payment parameters, plus order_amount. Each
 * field has a getter that turns null into an empty string and a setter that stores the value
 * unchanged.
 */
package citic.cindustry.efuli.app.confirmorder.bean;

public class WeChatResultBean {

    public String appid;
    public String noncestr;
    public String package_mili;
    public String partnerid;
    public String prepayid;
    /**
     * The timestamp is text and passes through unchanged. Arithmetic on it needs Long.parseLong,
     * which throws on the empty string getTimestamp returns for a null field.
     */
    public String timestamp;
    /**
     * Stored as received; nothing here recomputes sign or checks it against the other fields.
     */
    public String sign;
    /**
     * Text, like the amount in AliPayBean. Comparing it with the double totals in
     * ConfirmOrderInfoBean needs a parse first; for example, "12.50" becomes 12.5.
     */
    public String order_amount;

    public String getAppid() {
        return appid == null ? "" : appid;
    }

    public String getNoncestr() {
        return noncestr == null ? "" : noncestr;
    }

    public String getOrder_amount() {
        return order_amount == null ? "" : order_amount;
    }

    public String getPackage_mili() {
        return package_mili == null ? "" : package_mili;
    }

    public String getPartnerid() {
        return partnerid == null ? "" : partnerid;
    }

    public String getPrepayid() {
        return prepayid == null ? "" : prepayid;
    }

    public String getSign() {
        return sign == null ? "" : sign;
    }

    public String getTimestamp() {
        return timestamp == null ? "" : timestamp;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }

    public void setPackage_mili(String package_mili) {
        this.package_mili = package_mili;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
