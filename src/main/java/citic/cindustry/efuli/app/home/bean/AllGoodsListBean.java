/*
 * Holds one page of a goods list together with the page numbers that came with it; each DataBean
 * is one product, with its display prices kept as strings and its counts and ids as ints.
 */
package citic.cindustry.efuli.app.home.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of goods. String getters return "" for null and getData an empty list; discount_price
 * -1 means no discount.
 */
public class AllGoodsListBean {
    /**
     * current_page and last_page are returned as stored, with no check that one does not run past
     * the other; when never set they are 0.
     */
    public int current_page;
    public int last_page;
    public List<DataBean> data;

    public int getCurrent_page() {
        return current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public List<DataBean> getData() {
        // A new list per call when data is null, so adding to the result never changes the bean.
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
         * The price fields are strings passed through as given; the getters apply only the
         * null-to-"" rule and no formatting.
         */
        public String coupon_price;
        public String price;
        /**
         * Unlike the other prices this is a number; when never set it stays 0.
         */
        public double discount_price;
        public int is_shipping;
        public int goods_sales;
        public String third_icon;
        public String tag;
        /**
         * An id that was never set stays 0.
         */
        public int third_type_id;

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

        public String getCoupon_price() {
            return coupon_price == null ? "" : coupon_price;
        }

        public String getPrice() {
            return price == null ? "" : price;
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

        public String getThird_icon() {
            return third_icon == null ? "" : third_icon;
        }

        public String getTag() {
            return tag == null ? "" : tag;
        }

        public int getThird_type_id() {
            return third_type_id;
        }
    }
}
