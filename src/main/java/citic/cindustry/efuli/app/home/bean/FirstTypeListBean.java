/*
 * Carries one typed section of goods: an id and a title, plus item rows with a name, an image, two
 * prices, a tag, a tag icon and a type id. There are no setters, so the fields get values only
 * through reflection or from the class itself.
 */
package citic.cindustry.efuli.app.home.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A goods type section of the home page. The fields are private so that Kotlin readers go
 * through the getters, which give "" and an empty list for missing values.
 */
public class FirstTypeListBean {
    private int id;
    private String title;
    private List<DataBean> list;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    /**
     * A missing list yields a new empty list on every call. That list is not kept, so adding to it
     * leaves the bean unchanged.
     */
    public List<DataBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public static class DataBean {
        private int goods_id;
        private String goods_name;
        private String goods_img;
        private String goods_price;
        private String aged_price;
        private String tag;
        private String tag_icon;
        /**
         * The numeric ids are primitives, so an absent id reads as 0 rather than as missing.
         */
        private int type_id;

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

        public String getAged_price() {
            return aged_price == null ? "" : aged_price;
        }

        public String getTag() {
            return tag == null ? "" : tag;
        }

        public String getTag_icon() {
            return tag_icon == null ? "" : tag_icon;
        }

        public int getType_id() {
            return type_id;
        }
    }
}
