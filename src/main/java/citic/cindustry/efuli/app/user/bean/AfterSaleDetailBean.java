/*
 * Holds the details of one after-sale return: amounts, goods, status, addresses, logistics and the
 * times of each step. Many String getters return an empty string in place of null, so their
 * results can be shown directly. Others, such as the amount, creation time, goods name, image,
 * return sn and image list, return the field as is and may give null. Setters store values
 * unchanged; the defaults are applied only when reading, so the fields themselves can still hold
 * null.
 */
package citic.cindustry.efuli.app.user.bean;

import android.text.TextUtils;

import java.util.List;

public class AfterSaleDetailBean {

    /**
     * Kept as a String, like the other money fields, so no numeric parsing happens in this class.
     */
    public String reality_return_amount;
    public String sure_time;
    /**
     * Held as a long, unlike the time strings next to it; nothing here says what unit it is in.
     */
    public long sh_time_diff;
    public String create_time;
    public int og_id;
    public String consignee;
    public String logistics_name;
    public String mobile_phone;
    public String address;
    public String goods_price;
    public int goods_id;
    /**
     * An int code with no mapping here; the status text is worked out elsewhere.
     */
    public int return_status;
    public int return_number;
    public String sh_time;
    public String sh_time_show;
    public String logistics_number;
    public String return_amount;
    public String jh_time;
    public String reason;
    public String goods_img;
    public String fh_time;
    public String tk_time;
    public int return_id;
    public String return_sn;
    public int return_type;
    public String goods_name;
    public int goods_number;
    public String format_str;
    public String order_number;
    public String return_bak;
    public String cancel_time;
    public String tag;
    public String ware_type;
    /**
     * List of image strings; getReturn_imgs gives null when none was set.
     */
    public List<String> return_imgs;

    public String getReality_return_amount() {
        return reality_return_amount;
    }

    public void setReality_return_amount(String reality_return_amount) {
        this.reality_return_amount = reality_return_amount;
    }

    public String getSure_time() {
        // Returns "" when the field is null, so a caller can set text without a null check.
        return null == sure_time ? "" : sure_time;
    }

    public void setSure_time(String sure_time) {
        this.sure_time = sure_time;
    }

    public long getSh_time_diff() {
        return sh_time_diff;
    }

    public void setSh_time_diff(long sh_time_diff) {
        this.sh_time_diff = sh_time_diff;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getOg_id() {
        return og_id;
    }

    public void setOg_id(int og_id) {
        this.og_id = og_id;
    }

    public String getConsignee() {
        return null == consignee ? "" : consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getLogistics_name() {
        return null == logistics_name ? "" : logistics_name;
    }

    public void setLogistics_name(String logistics_name) {
        this.logistics_name = logistics_name;
    }

    public String getMobile_phone() {
        return null == mobile_phone ? "" : mobile_phone;
    }

    public void setMobile_phone(String mobile_phone) {
        this.mobile_phone = mobile_phone;
    }

    public String getAddress() {
        return null == address ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getGoods_price() {
        return null == goods_price ? "" : goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public int getReturn_status() {
        return return_status;
    }

    public void setReturn_status(int return_status) {
        this.return_status = return_status;
    }

    public int getReturn_number() {
        return return_number;
    }

    public void setReturn_number(int return_number) {
        this.return_number = return_number;
    }

    public String getSh_time() {
        return null == sh_time ? "" : sh_time;
    }

    public void setSh_time(String sh_time) {
        this.sh_time = sh_time;
    }

    public String getSh_time_show() {
        return null == sh_time_show ? "" : sh_time_show;
    }

    public void setSh_time_show(String sh_time_show) {
        this.sh_time_show = sh_time_show;
    }

    public String getLogistics_number() {
        return null == logistics_number ? "" : logistics_number;
    }

    public void setLogistics_number(String logistics_number) {
        this.logistics_number = logistics_number;
    }

    public String getReturn_amount() {
        // No default here: gives null if the field was never set.
        return return_amount;
    }

    public void setReturn_amount(String return_amount) {
        this.return_amount = return_amount;
    }

    public String getJh_time() {
        return null == jh_time ? "" : jh_time;
    }

    public void setJh_time(String jh_time) {
        this.jh_time = jh_time;
    }

    public String getReason() {
        // TextUtils.isEmpty is true for null or "", and both give "", so the result is the same as
        // a plain null check.
        return TextUtils.isEmpty(reason) ? "" : reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

    public String getFh_time() {
        return null == fh_time ? "" : fh_time;
    }

    public void setFh_time(String fh_time) {
        this.fh_time = fh_time;
    }

    public String getTk_time() {
        return null == tk_time ? "" : tk_time;
    }

    public void setTk_time(String tk_time) {
        this.tk_time = tk_time;
    }

    public int getReturn_id() {
        return return_id;
    }

    public void setReturn_id(int return_id) {
        this.return_id = return_id;
    }

    public String getReturn_sn() {
        return return_sn;
    }

    public void setReturn_sn(String return_sn) {
        this.return_sn = return_sn;
    }

    public int getReturn_type() {
        return return_type;
    }

    public void setReturn_type(int return_type) {
        this.return_type = return_type;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public int getGoods_number() {
        return goods_number;
    }

    public void setGoods_number(int goods_number) {
        this.goods_number = goods_number;
    }

    public String getFormat_str() {
        return format_str;
    }

    public void setFormat_str(String format_str) {
        this.format_str = format_str;
    }

    public List<String> getReturn_imgs() {
        // Returns the stored reference, which may be null; callers must check before iterating.
        return return_imgs;
    }

    public void setReturn_imgs(List<String> return_imgs) {
        this.return_imgs = return_imgs;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public String getTag() {
        // Returns "" when no tag was set.
        return null == tag ? "" : tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getCancel_time() {
        return null == cancel_time ? "" : cancel_time;
    }

    public void setCancel_time(String cancel_time) {
        this.cancel_time = cancel_time;
    }

    public String getReturn_bak() {
        return return_bak;
    }

    public void setReturn_bak(String return_bak) {
        this.return_bak = return_bak;
    }

    public String getWare_type() {
        // Null becomes "", so an equality check on the result never throws.
        return null == ware_type ? "" : ware_type;
    }

    public void setWare_type(String ware_type) {
        this.ware_type = ware_type;
    }
}
