/*
 * Holds one page of a paginated list of goods, with the page counters and the list of goods on
 * that page. The hand-written getters replace the Lombok ones for those fields. They turn a null
 * string into "" and a null list into a new empty list, so callers can read and loop without null
 * checks.
 */
package citic.cindustry.efuli.app.user.bean;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class CollectBean {

    public String current_page;
    /**
     * The page counts and the total are kept as double, while current_page is a String.
     */
    public double last_page;
    public double per_page;
    public double total;
    public List<DataBean> data;

    public String getCurrent_page() {
        return current_page == null ? "" : current_page;
    }

    public List<DataBean> getData() {
        // When data is null, every call returns a new empty list, so anything added to that list
        // is not stored on the bean.
        return data == null ? new ArrayList<>() : data;
    }


    @Setter
    @Getter
    public static class DataBean {

        public int goods_id;
        public String goods_name;
        public int goods_sales;
        public int third_type_id;
        public String goods_price;
        public String aged_price;
        public String show_price;
        public double goods_number;
        public int is_shipping;
        public String goods_des;
        public String goods_img;
        public int collect_id;
        public double discount_price;
        /**
         * isShow and isSelect are boolean flags carried on each item next to the goods data.
         */
        public boolean isShow;
        public String third_icon;
        public boolean isSelect;

        /**
         * These explicit accessors keep the names isSelect() and setSelect(boolean) for the
         * isSelect field.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getAged_price() {
            return aged_price == null ? "" : aged_price;
        }

        public String getGoods_des() {
            return goods_des == null ? "" : goods_des;
        }

        public String getGoods_img() {
            return goods_img == null ? "" : goods_img;
        }

        public String getGoods_name() {
            return goods_name == null ? "" : goods_name;
        }

        public String getGoods_price() {
            return goods_price == null ? "" : goods_price;
        }

        public String getShow_price() {
            return show_price == null ? "" : show_price;
        }
    }
}
