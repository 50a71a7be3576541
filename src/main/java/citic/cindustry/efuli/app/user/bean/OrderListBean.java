/*
 * Holds one page of an order list: paging numbers and a data list of order summaries. Each summary
 * owns its goods, and each goods item owns its format entries. The nesting mirrors the
 * order-detail beans, but these are separate classes, so a DataBean.GoodsBean cannot be passed
 * where the detail's GoodsBean is expected. The goods item here also carries og_id where the
 * detail item carries third_type_id. String and List getters other than getTag replace null with
 * an empty value, and setters store what they are given.
 */
package citic.cindustry.efuli.app.user.bean;

import java.util.ArrayList;
import java.util.List;

public class OrderListBean {

    /**
     * The paging counts are ints that default to 0 when unset, while per_page is a String.
     * getPer_page returns "" when the field is null, so the value must be parsed, and guarded
     * against "", before use as a number.
     */
    public int current_page;
    public int last_page;
    public String per_page;
    public int total;
    /**
     * data may be null if never set; getData then hands back a new empty list that is not stored.
     */
    public List<DataBean> data;

    public int getCurrent_page() {
        return current_page;
    }

    /**
     * Returns the same list object when data is set, so changes made through it change this bean.
     * When data is null, each call builds a new empty ArrayList, and items added to it are
     * dropped.
     */
    public List<DataBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public int getLast_page() {
        return last_page;
    }

    public String getPer_page() {
        return per_page == null ? "" : per_page;
    }

    public int getTotal() {
        return total;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public void setPer_page(String per_page) {
        this.per_page = per_page;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One order in the page, a shorter form of the order detail. It has ids, status codes, tag,
     * amount, return flag, times and goods, but no address, payment or shipping fields.
     */
    public static class DataBean {

        public int order_id;
        public String order_sn;
        public int user_id;
        public String order_number;
        public String create_time;
        public int order_status;
        public int pay_status;
        public String tag;
        /**
         * order_amount is a string returned as given, or "" when null, so parsing it needs an
         * empty check.
         */
        public String order_amount;
        public int is_return;
        public String expire_time;
        public List<GoodsBean> goods;

        public String getCreate_time() {
            return create_time == null ? "" : create_time;
        }

        public String getExpire_time() {
            return expire_time == null ? "" : expire_time;
        }

        /**
         * Same rule as getData: a null goods list yields a fresh empty list on each call, never
         * stored.
         */
        public List<GoodsBean> getGoods() {
            return goods == null ? new ArrayList<>() : goods;
        }

        public int getIs_return() {
            return is_return;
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

        /**
         * Returns tag unchanged, so the result can be null, unlike the String getters beside it.
         */
        public String getTag() {
            return tag;
        }

        public int getUser_id() {
            return user_id;
        }

        /**
         * Setters store the value or reference as given. For String and list fields, passing null
         * clears the field, after which the getters (except getTag) supply "" or an empty list.
         */
        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setExpire_time(String expire_time) {
            this.expire_time = expire_time;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        public void setIs_return(int is_return) {
            this.is_return = is_return;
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

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        /**
         * One purchased item inside an order summary. og_id sits where the detail item has
         * third_type_id, and both og_id and goods_id default to 0 when unset.
         */
        public static class GoodsBean {

            /**
             * The price is a string and goods_number an int, and nothing here multiplies them. Any
             * per-item total is left to callers, who must parse the price and handle the ""
             * returned for null.
             */
            public String goods_price;
            public int goods_number;
            public String goods_name;
            public String goods_img;
            public int goods_id;
            public int og_id;
            public String format_str;
            public List<FormatDataBean> format_data;

            /**
             * A null format_data reads as a new empty list each time, not saved back to the field.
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

            public int getOg_id() {
                return og_id;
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

            public void setOg_id(int og_id) {
                this.og_id = og_id;
            }

            /**
             * One format entry of an item, with the same fields and null-to-"" getters as the
             * detail bean's format entry. It is a separate type, though, so a list of one cannot
             * be assigned to the other without copying.
             */
            public static class FormatDataBean {

                public String create_time;
                public String font_size;
                public int format_id;
                public String format_img;
                public String format_name;
                public String format_value;
                /**
                 * sort and type_id are plain ints, 0 when unset, and no code here sorts by them.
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
}
