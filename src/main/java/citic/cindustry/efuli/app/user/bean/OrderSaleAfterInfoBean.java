/*
 * Holds an order's status, number, creation time, tag and list of goods lines. Each line adds
 * return-related ints and a tag of its own. Unlike the order beans, most getters here return
 * fields as stored, so Strings and the goods list can be null; only the two getTag methods replace
 * null with "".
 */
package citic.cindustry.efuli.app.user.bean;

import java.util.List;

public class OrderSaleAfterInfoBean {

    public int order_status;
    public List<GoodsListBean> goods_list;
    public String tag;
    public String create_time;
    public String order_sn;

    public String getCreate_time() {
        return create_time;
    }

    /**
     * Returns the list as stored, null included, with no empty-list default, so iterate only after
     * a null check.
     */
    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public int getOrder_status() {
        return order_status;
    }

    /**
     * The only top-level getter with a default: a null tag reads back as "".
     */
    public String getTag() {
        return tag == null ? "" : tag;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setGoods_list(List<GoodsListBean> goods_list) {
        this.goods_list = goods_list;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * One goods line. Its int fields, such as goods_return_status, return_id and is_after, are 0
     * when unset, and the bean gives those numbers no meaning of its own.
     */
    public static class GoodsListBean {

        public int is_after;
        public String goods_price;
        public int og_id;
        public int goods_number;
        public String goods_name;
        public int goods_id;
        public String goods_img;
        /**
         * format is a single string, unlike the format entry lists in the order beans; getFormat
         * returns it raw and may return null.
         */
        public String format;
        public int goods_return_status;
        public String tag;
        public int return_id;

        public String getFormat() {
            return format;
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

        public int getGoods_return_status() {
            return goods_return_status;
        }

        public int getIs_after() {
            return is_after;
        }

        public int getOg_id() {
            return og_id;
        }

        public int getReturn_id() {
            return return_id;
        }

        /**
         * Defaults a null tag to "", the same rule as the outer getTag, while the other String
         * getters in this class return null as is.
         */
        public String getTag() {
            return tag == null ? "" : tag;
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

        public void setGoods_return_status(int goods_return_status) {
            this.goods_return_status = goods_return_status;
        }

        public void setIs_after(int is_after) {
            this.is_after = is_after;
        }

        public void setOg_id(int og_id) {
            this.og_id = og_id;
        }

        public void setReturn_id(int return_id) {
            this.return_id = return_id;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }
}
