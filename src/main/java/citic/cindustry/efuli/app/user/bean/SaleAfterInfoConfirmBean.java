/*
 * Holds one goods item's info, a tag, a list of id-and-text reasons, and two integer lists,
 * ware_type and return_type. Getters return fields as stored, so info, reason and both integer
 * lists may be null; only InfoBean.getFormat replaces null with "".
 */
package citic.cindustry.efuli.app.user.bean;

import java.util.List;

public class SaleAfterInfoConfirmBean {

    public InfoBean info;
    public String tag;

    public List<ReasonBean> reason;
    /**
     * ware_type and return_type have getters but no setters, so they are filled only through these
     * public fields.
     */
    public List<Integer> ware_type;
    /**
     * These are lists of Integer objects, so elements can be null, and unboxing a null element
     * into an int throws NullPointerException.
     */
    public List<Integer> return_type;

    public InfoBean getInfo() {
        return info;
    }

    public List<ReasonBean> getReason() {
        return reason;
    }

    public List<Integer> getReturn_type() {
        return return_type;
    }

    public String getTag() {
        return tag;
    }

    public List<Integer> getWare_type() {
        return ware_type;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public void setReason(List<ReasonBean> reason) {
        this.reason = reason;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public static class ReasonBean {
        public int id;
        public String reason;

        public int getId() {
            return id;
        }

        public String getReason() {
            return reason;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }

    public static class InfoBean {

        public int goods_id;
        public String goods_img;
        public String goods_name;
        public String goods_price;
        public int goods_number;
        public String format;

        /**
         * The only getter in this file with a default; the other InfoBean getters can return null
         * Strings.
         */
        public String getFormat() {
            return format == null ? "" : format;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public int getGoods_number() {
            return goods_number;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public void setGoods_img(String goods_img) {
            this.goods_img = goods_img;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setGoods_number(int goods_number) {
            this.goods_number = goods_number;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }
    }
}
