package citic.cindustry.efuli.app.home.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A featured section of the home page. The fields are private so that Kotlin readers go through
 * the getters, which give "" and an empty list for missing values.
 */
public class FirstFeaturedListBean {
    private String title;
    private List<DataBean> goods_list;

    public String getTitle() {
        return title == null ? "" : title;
    }

    public List<DataBean> getGoods_list() {
        return goods_list == null ? new ArrayList<>() : goods_list;
    }

    public static class DataBean {
        private int goods_id;
        private String goods_img;
        private String third_icon;
        private String goods_price;
        private String aged_price;
        private String tag;
        private int third_type_id;

        public int getGoods_id() {
            return goods_id;
        }

        public String getGoods_img() {
            return goods_img == null ? "" : goods_img;
        }

        public String getThird_icon() {
            return third_icon == null ? "" : third_icon;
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

        public int getThird_type_id() {
            return third_type_id;
        }
    }
}
