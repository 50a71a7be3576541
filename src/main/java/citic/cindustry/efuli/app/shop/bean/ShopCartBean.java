/*
 * Models one page of cart lines: page counters, a total and a list of DataBean entries, each
 * holding goods, format, price, quantity, image and tag fields. Getters here return fields
 * unchanged, so a missing string or list stays null instead of becoming empty as in the sibling
 * beans, and callers must check. Each line also carries a check flag and a check_tag string, both
 * with their own setters.
 */
package citic.cindustry.efuli.app.shop.bean;

import java.util.List;

public class ShopCartBean {

    public int per_page;
    /**
     * current_page is a String while last_page, per_page and total are ints, so a last-page test
     * such as "3" against 3 needs Integer.parseInt first.
     */
    public String current_page;
    public int total;
    public int last_page;
    /**
     * Null when the response has no list; getData passes that null through.
     */
    public List<DataBean> data;

    public String getCurrent_page() {
        return current_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public int getLast_page() {
        return last_page;
    }

    public int getPer_page() {
        return per_page;
    }

    public int getTotal() {
        return total;
    }

    public void setCurrent_page(String current_page) {
        this.current_page = current_page;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One cart line. Numeric fields read as 0 and the boolean as false when absent, while every
     * String field stays null.
     */
    public static class DataBean {

        public int cart_id;
        public int type_id;
        public int third_type_id;
        public int goods_id;
        public String goods_name;
        public String goods_price;
        /**
         * discount_price is a double, yet goods_price, format_price and show_price are Strings, so
         * any sum or comparison across them must parse the strings first, for example "12.50" to
         * 12.5.
         */
        public double discount_price;
        public int goods_number;
        public int format_number;
        public String show_img;
        public String format_str;
        /**
         * format_id_list and format_value_list arrive as single strings; nothing here splits them,
         * so any separator inside is left to the reader.
         */
        public String format_id_list;
        public String format_value_list;
        public String format_price;
        public String show_price;
        /**
         * is_shipping is an int rather than a boolean, read as 0 when absent.
         */
        public int is_shipping;
        public String show_tag;
        public String tag;
        public int format_id;
        /**
         * check is a plain mutable flag; its getter is isCheck and its setter setCheck, the usual
         * bean pair for a boolean property named check.
         */
        public boolean check;
        public String check_tag;

        public int getCart_id() {
            return cart_id;
        }

        /**
         * check_tag is a separate String with no link to check in this class; setting one does not
         * change the other.
         */
        public String getCheck_tag() {
            return check_tag;
        }

        public double getDiscount_price() {
            return discount_price;
        }

        public int getFormat_id() {
            return format_id;
        }

        public String getFormat_id_list() {
            return format_id_list;
        }

        public int getFormat_number() {
            return format_number;
        }

        public String getFormat_price() {
            return format_price;
        }

        public String getFormat_str() {
            return format_str;
        }

        public String getFormat_value_list() {
            return format_value_list;
        }

        public int getGoods_id() {
            return goods_id;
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

        public int getIs_shipping() {
            return is_shipping;
        }

        public String getShow_img() {
            return show_img;
        }

        public String getShow_price() {
            return show_price;
        }

        public String getShow_tag() {
            return show_tag;
        }

        public String getTag() {
            return tag;
        }

        public int getThird_type_id() {
            return third_type_id;
        }

        public int getType_id() {
            return type_id;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCart_id(int cart_id) {
            this.cart_id = cart_id;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public void setCheck_tag(String check_tag) {
            this.check_tag = check_tag;
        }

        public void setDiscount_price(double discount_price) {
            this.discount_price = discount_price;
        }

        public void setFormat_id(int format_id) {
            this.format_id = format_id;
        }

        public void setFormat_id_list(String format_id_list) {
            this.format_id_list = format_id_list;
        }

        public void setFormat_number(int format_number) {
            this.format_number = format_number;
        }

        public void setFormat_price(String format_price) {
            this.format_price = format_price;
        }

        public void setFormat_str(String format_str) {
            this.format_str = format_str;
        }

        public void setFormat_value_list(String format_value_list) {
            this.format_value_list = format_value_list;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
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

        public void setIs_shipping(int is_shipping) {
            this.is_shipping = is_shipping;
        }

        public void setShow_img(String show_img) {
            this.show_img = show_img;
        }

        public void setShow_price(String show_price) {
            this.show_price = show_price;
        }

        public void setShow_tag(String show_tag) {
            this.show_tag = show_tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setThird_type_id(int third_type_id) {
            this.third_type_id = third_type_id;
        }

        public void setType_id(int type_id) {
            this.type_id = type_id;
        }
    }
}
