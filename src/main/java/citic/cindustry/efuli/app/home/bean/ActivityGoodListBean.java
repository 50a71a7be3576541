/*
 * Holds the goods list of an activity page as read from the server answer; getData gives a new
 * empty list when data is null, and each string getter gives "" for null, so callers need no null
 * checks.
 */
package citic.cindustry.efuli.app.home.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods of an activity page; discount_price -1 means no discount.
 */
public class ActivityGoodListBean {
    public List<DataBean> data;

    public List<DataBean> getData() {
        // The empty list is not stored: two calls on a null data return different lists, and
        // adding to either changes nothing in the bean.
        return data == null ? new ArrayList<>() : data;
    }

    public static class DataBean {
        public int goods_id;
        public String goods_name;
        public String goods_img;
        public String goods_price;
        public String show_price;
        public String aged_price;
        /**
         * A plain double: when it is never set it stays 0, not -1.
         */
        public double discount_price;
        public int is_shipping;
        public int goods_sales;

        public int getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name == null ? "" : goods_name;
        }

        public String getGoods_img() {
            return goods_img == null ? "" : goods_img;
        }

        public String getGoods_price() {
            return goods_price == null ? "" : goods_price;
        }

        public String getShow_price() {
            return show_price == null ? "" : show_price;
        }

        public String getAged_price() {
            return aged_price == null ? "" : aged_price;
        }

        public double getDiscount_price() {
            return discount_price;
        }

        public int getIs_shipping() {
            return is_shipping;
        }

        public int getGoods_sales() {
            return goods_sales;
        }
    }
}
