/*
 * Holds the logistics result for one item: a single goods entry and a mail record. The mail record
 * carries its carrier name, state, shipping number and a list of timed entries.
 */
package citic.cindustry.efuli.app.user.bean;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class JDLogisticsInfoBean {

    public GoodsInfoBean goods_info;

    public MailInfoBean mail_info;

    /**
     * Unlike LogisticsInfoBean, the goods info here is one object rather than a list. Both getters
     * return the field as it is, so the result may be null.
     */
    public GoodsInfoBean getGoods_info() {
        return goods_info;
    }

    public MailInfoBean getMail_info() {
        return mail_info;
    }

    @Setter
    @Getter
    public static class MailInfoBean {

        public String mail_name;
        public String mail_state;
        public int state;
        public String shipping_no;
        public String com;
        public List<DataBean> data;

        @Setter
        @Getter
        public static class DataBean {

            public String time;
            public String ftime;
            /**
             * The text of each entry is stored under the name content here, not context.
             */
            public String content;
        }
    }

    @Getter
    @Setter
    public static class GoodsInfoBean {

        public String goods_name;
        public String goods_img;
        public String goods_price;
        public int goods_number;
    }
}
