/*
 * Holds one page of the user's coupons. The page counters sit beside a list of coupon entries. The
 * getters turn a null current_page into "" and a null data list into a new empty list, so callers
 * can read the page without null checks.
 */
package citic.cindustry.efuli.app.user.bean;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MyCouponBean {

    public String current_page;
    /**
     * These counters are ints here, while CollectBean keeps the same page fields as doubles.
     */
    public int last_page;
    public int per_page;
    public int total;
    public List<DataBean> data;

    public String getCurrent_page() {
        return current_page == null ? "" : current_page;
    }

    public List<DataBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    @Getter
    @Setter
    public static class DataBean {

        /**
         * Each coupon keeps deduction_price and min_price as strings, along with start and end
         * times as strings. All of them read as "" when they are missing.
         */
        public int id;
        public int user_id;
        public String title;
        public String deduction_price;
        public String min_price;
        public int coupon_id;
        public String start_time;
        public String end_time;

        public String getDeduction_price() {
            return deduction_price == null ? "" : deduction_price;
        }

        public String getEnd_time() {
            return end_time==null?"":end_time;
        }

        public String getMin_price() {
            return min_price ==null?"":min_price;
        }

        public String getStart_time() {
            return start_time==null?"":start_time;
        }

        public String getTitle() {
            return title==null?"":title;
        }
    }
}
