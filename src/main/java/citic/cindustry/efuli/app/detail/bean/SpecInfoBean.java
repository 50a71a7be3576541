/*
 * Holds one product specification: its id, its product id, prices, an image and a number. String
 * getters swap null for "", while the int and double fields read 0 until set.
 */
package citic.cindustry.efuli.app.detail.bean;

/**
 * 描述：商品规格的实体
 */
public class SpecInfoBean {
        /**
         * id identifies this specification; goods_id holds the product it is linked to.
         */
        public int id;
        public int goods_id;
        public String show_price;
        public  String show_img;
        public  String aged_price;//置龄价格
        public String format_price;
        public int format_number;
        /**
         * A primitive double, so a missing value reads 0.0 rather than null.
         */
        public  double discount_price;

    public String getAged_price() {
        return aged_price==null?"":aged_price;
    }

    public double getDiscount_price() {
        return discount_price;
    }

    public int getFormat_number() {
        return format_number;
    }

    public String getFormat_price() {
        // A null format_price comes back as "", so callers cannot tell an unset price from an
        // empty one.
        return format_price==null?"":format_price;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public int getId() {
        return id;
    }

    public String getShow_img() {
        return show_img==null?"":show_img;
    }

    public String getShow_price() {
        return show_price==null?"":show_price;
    }

    public void setAged_price(String aged_price) {
        this.aged_price = aged_price;
    }

    public void setDiscount_price(double discount_price) {
        this.discount_price = discount_price;
    }

    public void setFormat_number(int format_number) {
        this.format_number = format_number;
    }

    public void setFormat_price(String format_price) {
        this.format_price = format_price;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setShow_img(String show_img) {
        this.show_img = show_img;
    }

    public void setShow_price(String show_price) {
        this.show_price = show_price;
    }
}
