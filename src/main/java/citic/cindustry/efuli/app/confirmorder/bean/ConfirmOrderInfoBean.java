/*
 * Models a confirm-order payload as nested data holders: one top-level object with totals, freight
 * and coupon values, an address and a list of goods lines. Each nested class pairs public fields
 * with getters and with setters that only store the value. The object can be filled by direct
 * field writes or by setters, in any order. String getters and the goods list getter substitute an
 * empty value for null, and numeric fields left unset read as zero. No method computes or checks
 * totals, so every figure is exactly what was stored.
 */
package citic.cindustry.efuli.app.confirmorder.bean;

import java.util.ArrayList;
import java.util.List;

public class ConfirmOrderInfoBean {

    /**
     * May be null; getAddress returns it as is, unlike getGoods, so callers must check it before
     * reading any nested field.
     */
    public AddressBean address;
    /**
     * Each total is stored as given. Nothing here relates total_price to total_goods_price,
     * freight_price or the goods lines, so any agreement between them depends on whoever fills the
     * object.
     */
    public double total_price;
    public double total_aged_price;
    public double total_weight;
    /**
     * freight_status and coupon_status are plain ints with no values defined in this class; a
     * status that was never set reads as 0.
     */
    public int freight_status;
    public double freight_price;
    public int coupon_status;
    public double total_goods_price;
    public int total_goods_amount;
    /**
     * Stays null until set, and setGoods(null) puts it back to null; getGoods hides that from
     * readers.
     */
    public List<GoodsBean> goods;


    public AddressBean getAddress() {
        return address;
    }

    public int getCoupon_status() {
        return coupon_status;
    }

    public double getFreight_price() {
        return freight_price;
    }

    public int getFreight_status() {
        return freight_status;
    }

    /**
     * When goods is null this returns a fresh empty ArrayList without storing it. Items added to
     * that list are therefore lost, and the next call yields another empty list. Call setGoods
     * first if additions must persist.
     */
    public List<GoodsBean> getGoods() {
        return goods == null ? new ArrayList<GoodsBean>() : goods;
    }

    public double getTotal_aged_price() {
        return total_aged_price;
    }

    public int getTotal_goods_amount() {
        return total_goods_amount;
    }

    public double getTotal_goods_price() {
        return total_goods_price;
    }

    public double getTotal_price() {
        return total_price;
    }

    public double getTotal_weight() {
        return total_weight;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public void setCoupon_status(int coupon_status) {
        this.coupon_status = coupon_status;
    }

    public void setFreight_price(double freight_price) {
        this.freight_price = freight_price;
    }

    public void setFreight_status(int freight_status) {
        this.freight_status = freight_status;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public void setTotal_aged_price(double total_aged_price) {
        this.total_aged_price = total_aged_price;
    }

    public void setTotal_goods_amount(int total_goods_amount) {
        this.total_goods_amount = total_goods_amount;
    }

    public void setTotal_goods_price(double total_goods_price) {
        this.total_goods_price = total_goods_price;
    }

    public void setTotal_price(double total_price) {
        this.total_price = total_price;
    }

    public void setTotal_weight(double total_weight) {
        this.total_weight = total_weight;
    }

    /**
     * An address record. address_id is an int, but user_id, province, city and district are
     * doubles. String.valueOf on one of them gives a fraction, for example 310.0 rather than 310,
     * so cast to long first when integer text is needed.
     */
    public static class AddressBean {

        public int address_id;
        public double user_id;
        public String address;
        public String consignee;
        public String mobile_phone;
        /**
         * A double rather than a boolean, so a test such as is_default == 1 compares numerically
         * and is true for 1.0; an unset flag reads as 0.
         */
        public double is_default;
        public double province;
        public double city;
        public double district;
        public String street_name;
        /**
         * Both times are kept as raw text with no parsing, so their format is whatever the source
         * supplies.
         */
        public String create_time;
        public String update_time;
        public String province_name;
        public String city_name;
        public String district_name;

        /**
         * Like every String getter in these classes, this returns an empty string for null, so the
         * result can go into concatenation or a length check without a null test. Reading the
         * public field directly bypasses that.
         */
        public String getAddress() {
            return address == null ? "" : address;
        }

        public int getAddress_id() {
            return address_id;
        }

        public double getCity() {
            return city;
        }

        public String getCity_name() {
            return city_name == null ? "" : city_name;
        }

        public String getConsignee() {
            return consignee == null ? "" : consignee;
        }

        public String getCreate_time() {
            return create_time == null ? "" : create_time;
        }

        public double getDistrict() {
            return district;
        }

        public String getDistrict_name() {
            return district_name == null ? "" : district_name;
        }

        public double getIs_default() {
            return is_default;
        }

        public String getMobile_phone() {
            return mobile_phone == null ? "" : mobile_phone;
        }

        public double getProvince() {
            return province;
        }

        public String getProvince_name() {
            return province_name == null ? "" : province_name;
        }

        public String getStreet_name() {
            return street_name == null ? "" : street_name;
        }

        public String getUpdate_time() {
            return update_time == null ? "" : update_time;
        }

        public double getUser_id() {
            return user_id;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAddress_id(int address_id) {
            this.address_id = address_id;
        }

        public void setCity(double city) {
            this.city = city;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setDistrict(double district) {
            this.district = district;
        }

        public void setDistrict_name(String district_name) {
            this.district_name = district_name;
        }

        public void setIs_default(double is_default) {
            this.is_default = is_default;
        }

        public void setMobile_phone(String mobile_phone) {
            this.mobile_phone = mobile_phone;
        }

        public void setProvince(double province) {
            this.province = province;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public void setStreet_name(String street_name) {
            this.street_name = street_name;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setUser_id(double user_id) {
            this.user_id = user_id;
        }
    }

    /**
     * One goods line of the order. Prices mix types: aged_price and format_price are Strings,
     * while total_aged_price and total_price are doubles. Summing or comparing them needs
     * Double.parseDouble on the String side, which throws NumberFormatException on the empty
     * string a getter returns for null.
     */
    public static class GoodsBean {

        public double goods_id;
        public double format_id;
        /**
         * The only int in a goods line; nothing here ties it to total_price or total_weight, so a
         * line total is not derived from amount times a price.
         */
        public int amount;
        /**
         * weight is a String here, while total_weight is a double, so the same parse step applies
         * before any arithmetic.
         */
        public String weight;
        public double is_on_sale;
        public String aged_price;
        public String show_img;
        public String goods_img;
        public double total_aged_price;
        public String goods_name;
        /**
         * These three lists are single Strings, not collections; any splitting into items is left
         * to the code that reads them.
         */
        public String format_type_list;
        public String format_id_list;
        public String format_str;
        public String format_price;

        public String getAged_price() {
            return aged_price == null ? "" : aged_price;
        }

        public int getAmount() {
            return amount;
        }

        public double getFormat_id() {
            return format_id;
        }

        public String getFormat_id_list() {
            return format_id_list == null ? "" : format_id_list;
        }

        /**
         * Reads format_number, which is declared further down next to total_price and
         * total_weight. Java lets a method use a field declared after it, so that order has no
         * effect on this getter.
         */
        public double getFormat_number() {
            return format_number;
        }

        public String getFormat_price() {
            return format_price == null ? "" : format_price;
        }

        public String getFormat_str() {
            return format_str == null ? "" : format_str;
        }

        public String getFormat_type_list() {
            return format_type_list == null ? "" : format_type_list;
        }

        public double getGoods_id() {
            return goods_id;
        }

        public String getGoods_img() {
            return goods_img == null ? "" : goods_img;
        }

        public String getGoods_name() {
            return goods_name == null ? "" : goods_name;
        }

        public double getIs_on_sale() {
            return is_on_sale;
        }

        public String getShow_img() {
            return show_img == null ? "" : show_img;
        }

        public double getTotal_aged_price() {
            return total_aged_price;
        }

        public double getTotal_price() {
            return total_price;
        }

        public double getTotal_weight() {
            return total_weight;
        }

        public String getWeight() {
            return weight == null ? "" : weight;
        }

        /**
         * These three doubles carry no initialisers, so moving them up beside the other fields
         * changes nothing; field position matters only for the order of explicit initialisers.
         */
        public double format_number;
        public double total_price;
        public double total_weight;

        public void setAged_price(String aged_price) {
            this.aged_price = aged_price;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setFormat_id(double format_id) {
            this.format_id = format_id;
        }

        public void setFormat_id_list(String format_id_list) {
            this.format_id_list = format_id_list;
        }

        public void setFormat_number(double format_number) {
            this.format_number = format_number;
        }

        public void setFormat_price(String format_price) {
            this.format_price = format_price;
        }

        public void setFormat_str(String format_str) {
            this.format_str = format_str;
        }

        public void setFormat_type_list(String format_type_list) {
            this.format_type_list = format_type_list;
        }

        public void setGoods_id(double goods_id) {
            this.goods_id = goods_id;
        }

        public void setGoods_img(String goods_img) {
            this.goods_img = goods_img;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setIs_on_sale(double is_on_sale) {
            this.is_on_sale = is_on_sale;
        }

        public void setShow_img(String show_img) {
            this.show_img = show_img;
        }

        public void setTotal_aged_price(double total_aged_price) {
            this.total_aged_price = total_aged_price;
        }

        public void setTotal_price(double total_price) {
            this.total_price = total_price;
        }

        public void setTotal_weight(double total_weight) {
            this.total_weight = total_weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        /**
         * Describes one format entry with its own format_id, type_id and sort. As a static nested
         * class, it can be created without any GoodsBean or ConfirmOrderInfoBean instance.
         */
        public static class FormatDataBean {

            public double format_id;
            public double type_id;
            public String format_name;
            public String format_value;
            public String format_img;
            public String unit;
            public String font_size;
            /**
             * A double, so ordering entries should use Double.compare. With sort values 1.2 and
             * 1.7, (int)(1.2 - 1.7) is 0, so casting a difference would treat them as equal.
             */
            public double sort;
            public String create_time;
            public String update_time;

            public String getCreate_time() {
                return create_time == null ? "" : create_time;
            }

            public String getFont_size() {
                return font_size == null ? "" : font_size;
            }

            public double getFormat_id() {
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

            public double getSort() {
                return sort;
            }

            public double getType_id() {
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

            public void setFormat_id(double format_id) {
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

            public void setSort(double sort) {
                this.sort = sort;
            }

            public void setType_id(double type_id) {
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
