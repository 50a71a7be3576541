/*
 * Lombok generates getters and setters for the list and for each request row. None of them replace
 * null, so getData() and the string getters can return null.
 */
package citic.cindustry.efuli.app.user.bean;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * The user's after-sale requests.
 */
@Getter
@Setter
public class SaleAfterRecordListBean {

    public List<DataBean> data;

    @Getter
    @Setter
    public static class DataBean {
        public int return_id;
        public int return_type;
        public int return_status;
        public int goods_number;
        public String return_sn;
        public String create_time;
        public String show_return_status;
        public String format;
        public String goods_name;
        public String goods_img;
        public String goods_price;
    }
}
