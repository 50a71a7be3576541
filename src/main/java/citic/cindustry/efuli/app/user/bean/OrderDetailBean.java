/*
 * Carries one order's full detail as a plain data holder: identifiers, status and payment codes,
 * money amounts kept as strings, the delivery address, timestamps kept as strings, and a list of
 * purchased goods. The classes nest by ownership. An order owns GoodsBean items, and each item
 * owns FormatDataBean entries. Fields are public, so code may read them directly. The getters,
 * however, turn null into an empty value for every String and List except getTag, which lets
 * display code skip null checks. No method validates, converts or computes anything, and every
 * setter stores its argument exactly as given.
 */
package citic.cindustry.efuli.app.user.bean;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailBean {

    /**
     * Integer fields such as this one default to 0 when never assigned, and their getters return
     * them unchanged, so a stored 0 and a missing value look the same to callers.
     */
    public int order_id;
    public String order_sn;
    public int user_id;
    public String order_number;
    public int third_type_id;
    public String create_time;
    public int pay_type_id;
    public String pay_type;
    public int order_status;
    public int pay_status;
    public String tag;
    /** "jd" for JD orders, else the carrier code (read by the order detail to pick the logistics screen) */
    public String company;
    /**
     * Money amounts are held as strings and returned as given, with null turned into "" by the
     * getters. Since "" is not a number, code that parses these values, for example with
     * Double.parseDouble, must handle the empty case or it throws NumberFormatException.
     */
    public String order_aged_money;
    public String goods_amount;
    public String coupon_discount;
    public int is_return;
    public String consignee;
    public String mobile_phone;
    /**
     * The address is split over province, city, district and street, plus a free-text address
     * line. Each getter returns "" for a null part, so joining the parts through the getters never
     * prints null, though it may leave gaps.
     */
    public String province;
    public String city;
    public String district;
    public String street;
    public String address;
    public String shipping_fee;
    /**
     * Times are kept as strings with no parsing or format check, and a missing time reads back as
     * "" through its getter.
     */
    public String pay_time;
    public String shipping_time;
    public String shipping_no;
    public String receive_time;
    public String return_time;
    public String expire_time;
    public String recharge_account;
    public String order_amount;
    /**
     * Stored as a long, unlike the int fields; with no value assigned it stays 0, and getDjs_time
     * returns it without change.
     */
    public long djs_time;
    /**
     * May be null until set; reading it through getGoods gives an empty list instead.
     */
    public List<GoodsBean> goods;

    /**
     * Each String getter of this pattern returns the field, or "" when it is null. The field
     * itself stays null, so a direct read of the public field still sees null.
     */
    public String getAddress() {
        return address == null ? "" : address;
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    public String getConsignee() {
        return consignee == null ? "" : consignee;
    }

    public String getCoupon_discount() {
        return coupon_discount == null ? "" : coupon_discount;
    }

    public String getCreate_time() {
        return create_time == null ? "" : create_time;
    }

    public String getDistrict() {
        return district == null ? "" : district;
    }

    public long getDjs_time() {
        return djs_time;
    }

    public String getExpire_time() {
        return expire_time == null ? "" : expire_time;
    }

    /**
     * When goods is null, this returns a new empty ArrayList on each call without storing it, so
     * items added to that list are lost; call setGoods first to attach a list that keeps changes.
     * When goods is set, the same list object is returned, and changing it changes this bean.
     */
    public List<GoodsBean> getGoods() {
        return goods == null ? new ArrayList<>() : goods;
    }

    public String getGoods_amount() {
        return goods_amount == null ? "" : goods_amount;
    }

    public int getIs_return() {
        return is_return;
    }

    public String getMobile_phone() {
        return mobile_phone == null ? "" : mobile_phone;
    }

    public String getOrder_aged_money() {
        return order_aged_money == null ? "" : order_aged_money;
    }

    public String getOrder_amount() {
        return order_amount == null ? "" : order_amount;
    }

    public int getOrder_id() {
        return order_id;
    }

    public String getOrder_number() {
        return order_number == null ? "" : order_number;
    }

    public String getOrder_sn() {
        return order_sn == null ? "" : order_sn;
    }

    public int getOrder_status() {
        return order_status;
    }

    public int getPay_status() {
        return pay_status;
    }

    public String getPay_time() {
        return pay_time == null ? "" : pay_time;
    }

    public String getPay_type() {
        return pay_type == null ? "" : pay_type;
    }

    public int getPay_type_id() {
        return pay_type_id;
    }

    public String getProvince() {
        return province == null ? "" : province;
    }

    public String getReceive_time() {
        return receive_time == null ? "" : receive_time;
    }

    public String getRecharge_account() {
        return recharge_account == null ? "" : recharge_account;
    }

    public String getReturn_time() {
        return return_time == null ? "" : return_time;
    }

    public String getShipping_fee() {
        return shipping_fee == null ? "" : shipping_fee;
    }

    public String getShipping_no() {
        return shipping_no == null ? "" : shipping_no;
    }

    public String getShipping_time() {
        return shipping_time == null ? "" : shipping_time;
    }

    public String getStreet() {
        return street == null ? "" : street;
    }

    /**
     * Unlike the other String getters, this one returns tag as stored, so it may return null and
     * callers must check before use.
     */
    public String getTag() {
        return tag;
    }

    public int getThird_type_id() {
        return third_type_id;
    }

    public int getUser_id() {
        return user_id;
    }

    /**
     * Every setter stores its argument as given, including null, and stores the reference itself
     * for objects; nothing is trimmed or validated.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public void setCoupon_discount(String coupon_discount) {
        this.coupon_discount = coupon_discount;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDjs_time(long djs_time) {
        this.djs_time = djs_time;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public void setGoods_amount(String goods_amount) {
        this.goods_amount = goods_amount;
    }

    public void setIs_return(int is_return) {
        this.is_return = is_return;
    }

    public void setMobile_phone(String mobile_phone) {
        this.mobile_phone = mobile_phone;
    }

    public void setOrder_aged_money(String order_aged_money) {
        this.order_aged_money = order_aged_money;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public void setPay_type_id(int pay_type_id) {
        this.pay_type_id = pay_type_id;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setReceive_time(String receive_time) {
        this.receive_time = receive_time;
    }

    public void setRecharge_account(String recharge_account) {
        this.recharge_account = recharge_account;
    }

    public void setReturn_time(String return_time) {
        this.return_time = return_time;
    }

    public void setShipping_fee(String shipping_fee) {
        this.shipping_fee = shipping_fee;
    }

    public void setShipping_no(String shipping_no) {
        this.shipping_no = shipping_no;
    }

    public void setShipping_time(String shipping_time) {
        this.shipping_time = shipping_time;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setThird_type_id(int third_type_id) {
        this.third_type_id = third_type_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * One purchased item inside the order, owned by the goods list. Its getters follow the same
     * null rule: Strings become "" and format_data becomes a fresh empty list.
     */
    public static class GoodsBean {

        /**
         * The price is a string like the order amounts, while goods_number is an int that is 0
         * when unset. No total is computed here, so a caller needing one must parse the price
         * first.
         */
        public String goods_price;
        public int goods_number;
        public String goods_name;
        public String goods_img;
        public int goods_id;
        public int third_type_id;
        /**
         * format_str holds a single text form and format_data a structured list. The bean does not
         * keep the two in step, so either can be set without the other.
         */
        public String format_str;
        public List<FormatDataBean> format_data;

        /**
         * Returns a fresh, unstored list when format_data is null, so edits made to it are not
         * kept.
         */
        public List<FormatDataBean> getFormat_data() {
            return format_data == null ? new ArrayList<>() : format_data;
        }

        public String getFormat_str() {
            return format_str == null ? "" : format_str;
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

        public int getThird_type_id() {
            return third_type_id;
        }

        public void setFormat_data(List<FormatDataBean> format_data) {
            this.format_data = format_data;
        }

        public void setFormat_str(String format_str) {
            this.format_str = format_str;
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

        public void setThird_type_id(int third_type_id) {
            this.third_type_id = third_type_id;
        }

        /**
         * One entry of an item's format data. Every String getter returns "" for null, and the int
         * getters return 0 when unset.
         */
        public static class FormatDataBean {

            public String create_time;
            public String font_size;
            public int format_id;
            public String format_img;
            public String format_name;
            public String format_value;
            /**
             * sort is only stored; no method here orders the format_data list by it, so any
             * ordering is up to whoever fills or reads the list.
             */
            public int sort;
            public int type_id;
            public String unit;
            public String update_time;

            public String getCreate_time() {
                return create_time == null ? "" : create_time;
            }

            public String getFont_size() {
                return font_size == null ? "" : font_size;
            }

            public int getFormat_id() {
                return format_id;
            }

            public String getFormat_img() {
                return format_img == null ? "" : format_img;
            }

            public String getFormat_name() {
                return format_name == null ? "" : format_name;
            }

            public String getFormat_value() {
                return format_value == null ? "" : format_value;
            }

            public int getSort() {
                return sort;
            }

            public int getType_id() {
                return type_id;
            }

            public String getUnit() {
                return unit == null ? "" : unit;
            }

            public String getUpdate_time() {
                return update_time == null ? "" : update_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setFont_size(String font_size) {
                this.font_size = font_size;
            }

            public void setFormat_id(int format_id) {
                this.format_id = format_id;
            }

            public void setFormat_img(String format_img) {
                this.format_img = format_img;
            }

            public void setFormat_name(String format_name) {
                this.format_name = format_name;
            }

            public void setFormat_value(String format_value) {
                this.format_value = format_value;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setType_id(int type_id) {
                this.type_id = type_id;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }
        }
    }
}
