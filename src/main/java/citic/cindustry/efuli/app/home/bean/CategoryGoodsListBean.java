/*
 * Holds one goods category from a response: its id, name and icon, plus a nested type per goods
 * item with name, image, several prices and a shipping flag. Getters turn null strings into "" and
 * a null goods list into an empty one, so list code can read them without null checks.
 */
package citic.cindustry.efuli.app.home.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A goods category with its icon and the goods shown under it.
 */
public class CategoryGoodsListBean {
    public int type_id;
    public String type_name;
    public String icon;
    public List<GoodsBean> goods;

    public int getType_id() {
        return type_id;
    }

    public String getType_name() {
        return type_name == null ? "" : type_name;
    }

    /**
     * This is the only setter. type_name can be replaced after parsing, while everything else is
     * read through the getters.
     */
    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    /**
     * The empty list is created anew on each call and never stored in goods, so items added to it
     * are lost.
     */
    public List<GoodsBean> getGoods() {
        return goods == null ? new ArrayList<>() : goods;
    }

    public static class GoodsBean {
        public int goods_id;
        public String goods_name;
        public String goods_img;
        public String goods_price;
        public String show_price;
        public String aged_price;
        /**
         * Unlike the other prices this one is a double, so when the value is absent its getter
         * gives 0.0 rather than "".
         */
        public double discount_price;
        public int is_shipping;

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
    }
}
