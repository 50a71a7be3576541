package citic.cindustry.efuli.app.user.bean;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Tracking of an after-sale return parcel; mail_name is null when the company is unknown.
 */
@Getter
@Setter
public class SaleAfterLogisticsInfoBean {

    public String mail_name;
    public String number;
    public String state;
    public List<DataBean> data;

    @Getter
    @Setter
    public static class DataBean {
        public String context;
        public String time;
    }
}
