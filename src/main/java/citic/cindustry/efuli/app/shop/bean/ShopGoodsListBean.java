/*
 * Models one page of a goods listing: page counters, a total and a list of DataBean goods entries
 * with name, prices, stock, sales, description, image and a shipping flag. Unlike the cart bean,
 * its string and list getters replace null with an empty string or a new empty list, while the int
 * and double getters return 0 for missing values.
 */
package citic.cindustry.efuli.app.shop.bean;

import java.util.ArrayList;
import java.util.List;

public class ShopGoodsListBean {

    public String current_page;
    public int total;
    public int last_page;
    public int per_page;
    public List<DataBean> data;

    /**
     * current_page stays a String here too, so "" comes back for a missing page as well as an
     * empty one.
     */
    public String getCurrent_page() {
        return current_page == null ? "" : current_page;
    }

    /**
     * A null data field gives a fresh empty ArrayList on each call, not kept in the bean; adding
     * to it leaves data null.
     */
    public List<DataBean> getData() {
        return data == null ? new ArrayList<>() : data;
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

    public static class DataBean {

        public int goods_id;
        public String goods_name;
        public String goods_price;
        public int goods_number;
        public int goods_sales;
        /**
         * discount_price is a double while goods_price, aged_price and show_price are Strings, so
         * mixing them in arithmetic needs parsing first.
         */
        public double discount_price;
        public String aged_price;
        public String goods_des;
        public String goods_img;
        public String show_price;
        /**
         * is_shipping is an int flag, 0 when absent.
         */
        public int is_shipping;

        /**
         * Like the other price strings, a missing value reads as "", which Double.parseDouble
         * would reject.
         */
        public String getAged_price() {
            return aged_price == null ? "" : aged_price;
        }

        public double getDiscount_price() {
            return discount_price;
        }

        public String getGoods_des() {
            return goods_des == null ? "" : goods_des;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public String getGoods_img() {
            return goods_img == null ? "" : goods_img;
        }

        public String getGoods_name() {
            return goods_name == null ? "" : goods_name;
        }

        public int getGoods_number() {
            return goods_number;
        }

        public String getGoods_price() {
            return goods_price == null ? "" : goods_price;
        }

        public int getGoods_sales() {
            return goods_sales;
        }

        public int getIs_shipping() {
            return is_shipping;
        }

        public String getShow_price() {
            return show_price == null ? "" : show_price;
        }

        public void setAged_price(String aged_price) {
            this.aged_price = aged_price;
        }

        public void setDiscount_price(double discount_price) {
            this.discount_price = discount_price;
        }

        public void setGoods_des(String goods_des) {
            this.goods_des = goods_des;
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

        public void setGoods_sales(int goods_sales) {
            this.goods_sales = goods_sales;
        }

        public void setIs_shipping(int is_shipping) {
            this.is_shipping = is_shipping;
        }

        public void setShow_price(String show_price) {
            this.show_price = show_price;
        }
    }
}
