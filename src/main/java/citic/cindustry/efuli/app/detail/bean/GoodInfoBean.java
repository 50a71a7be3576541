/*
 * Holds the detail data of one product as public fields filled from outside. Each String getter
 * except getTag returns "" instead of null, and getImg_list returns an empty list instead of null,
 * so display code can use the values without null checks. The int, int-flag and double fields have
 * no such handling and simply read 0 or 0.0 until set. The setters store values unchanged, so a
 * null set through them is still replaced by the getters later.
 */
package citic.cindustry.efuli.app.detail.bean;

import java.util.ArrayList;
import java.util.List;

public class GoodInfoBean {
    public  int goods_id;
    public String goods_name;
    public  String goods_price;
    /**
     * Kept as a String like the other prices; getAged_price turns a null into "".
     */
    public   String aged_price;//置龄价格
    /**
     * The only price held as a double, so it cannot be null and reads 0.0 when never set.
     */
    public  double discount_price;//折扣价
    public  String show_price;
    public  int goods_number;
    public  String goods_des;
    public  int goods_sales;
    public String goods_pc_content;//pc端商品详情
    public String goods_app_content;//app端商品详情

    public  String phone;//电话
    /**
     * The int flags here have no fixed range in this class; any value set is returned unchanged,
     * and each reads 0 when never assigned.
     */
    public   int is_shipping;//是否满额包邮
    public   int is_collect;//是否收藏
    public  String goods_img;//商品图
    public   int is_on_sale;//是否上架
    public   int is_delete;//是否被删除
    public  String coupon_price;
    public   String third_url;
    public   String tag;
    /**
     * Can be null when never set; getImg_list covers that case.
     */
    public   List<String> img_list;//商品图片

    public String getAged_price() {
        return aged_price==null?"":aged_price;
    }

    public String getCoupon_price() {
        return coupon_price==null?"":coupon_price;
    }

    public double getDiscount_price() {
        return discount_price;
    }

    public String getGoods_app_content() {
        return goods_app_content==null?"":goods_app_content;
    }

    public String getGoods_des() {
        return goods_des==null?"":goods_des;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public String getGoods_img() {
        return goods_img==null?"":goods_img;
    }

    public String getGoods_name() {
        return goods_name==null?"":goods_name;
    }

    public int getGoods_number() {
        return goods_number;
    }

    public String getGoods_pc_content() {
        return goods_pc_content==null?"":goods_pc_content;
    }

    public String getGoods_price() {
        return goods_price==null?"":goods_price;
    }

    public int getGoods_sales() {
        return goods_sales;
    }

    public List<String> getImg_list() {
        // A null field gives a fresh ArrayList on every call, which is never stored, so items
        // added to that returned list are lost and the next call returns another empty list.
        return img_list==null? new ArrayList<>() :img_list;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public int getIs_on_sale() {
        return is_on_sale;
    }

    public int getIs_shipping() {
        return is_shipping;
    }

    public String getPhone() {
        return phone==null?"":phone;
    }

    public String getShow_price() {
        return show_price==null?"":show_price;
    }

    public String getTag() {
        // Unlike the other String getters, this returns the field as is, so callers can receive
        // null.
        return tag;
    }

    public String getThird_url() {
        return third_url==null?"":third_url;
    }

    public void setAged_price(String aged_price) {
        this.aged_price = aged_price;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }

    public void setDiscount_price(double discount_price) {
        this.discount_price = discount_price;
    }

    public void setGoods_app_content(String goods_app_content) {
        this.goods_app_content = goods_app_content;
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

    public void setGoods_pc_content(String goods_pc_content) {
        this.goods_pc_content = goods_pc_content;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public void setGoods_sales(int goods_sales) {
        this.goods_sales = goods_sales;
    }

    public void setImg_list(List<String> img_list) {
        // Stores the given list object itself, so getImg_list later returns that same instance
        // while it is non-null.
        this.img_list = img_list;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public void setIs_on_sale(int is_on_sale) {
        this.is_on_sale = is_on_sale;
    }

    public void setIs_shipping(int is_shipping) {
        this.is_shipping = is_shipping;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setShow_price(String show_price) {
        this.show_price = show_price;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setThird_url(String third_url) {
        this.third_url = third_url;
    }
}
