/*
 * Holds the logistics result for an order: a list of goods entries and one mail record. The mail
 * record has its own list of timed entries. Most hand-written getters replace null strings with ""
 * and null lists with a new empty list, so views can bind the values directly. getMail_info and
 * getMail_name are the exceptions and return the field as it is.
 */
package citic.cindustry.efuli.app.user.bean;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class LogisticsInfoBean {

    /**
     * goods_info is a list of goods here, while JDLogisticsInfoBean holds a single goods object.
     */
    public List<GoodsInfoBean> goods_info;

    public MailInfoBean mail_info;


    public List<GoodsInfoBean> getGoods_info() {
        return goods_info == null ? new ArrayList<>() : goods_info;
    }

    public MailInfoBean getMail_info() {
        return mail_info;
    }



    @Getter
    @Setter
    public static class GoodsInfoBean {

        public String goods_name;
        public String goods_img;
        public String goods_price;
        public String format_str;
        /**
         * format_data is read as a list of unknown element type. getFormat_data gives a new empty
         * list when it is null, so anything added to that list is not stored on the bean.
         */
        public List<?> format_data;
        public int og_id;
        public int goods_number;

        public List<?> getFormat_data() {
            return format_data == null ? new ArrayList<>() : format_data;
        }

        public String getFormat_str() {
            return format_str == null ? "" : format_str;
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
    }

    @Getter
    @Setter
    public static class MailInfoBean {
        public String mail_name;
        public String mail_state;

        /**
         * state is a String here, while the JDLogisticsInfoBean mail record holds it as an int.
         */
        public String state;
        public String message;
        public String shipping_no;
        public String com;
        public List<DataBean> data;

        public String getCom() {
            return com == null ?"" :com;
        }

        public List<DataBean> getData() {
            return data == null ? new ArrayList<>() : data;
        }

        public String getMail_name() {
            // Unlike the other getters in this class, this one returns mail_name without a null
            // check, so callers can get null.
            return mail_name ;
        }

        public String getMail_state() {
            return mail_state == null ?"" :mail_state;
        }

        public String getMessage() {
            return message ==null ? "":message;
        }

        public String getShipping_no() {
            return shipping_no ==null ? "" :shipping_no;
        }

        public String getState() {
            return state ==null ?  "" :state;
        }

        @Setter
        @Getter
        public static class DataBean {
            public String time;
            public String ftime;
            /**
             * Each entry's text is stored under context, with time and ftime as two separate time
             * strings. All three getters give "" in place of null.
             */
            public String context;

            public String getContext() {
                return context == null ?"" :context;
            }

            public String getFtime() {
                return ftime ==null ? "" :ftime;
            }

            public String getTime() {
                return time ==null ?"":time;
            }
        }
    }
}
