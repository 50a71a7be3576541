/*
 * Lombok generates the accessors except getLevel and getOrderCount. Those two are written here, so
 * Lombok skips them and these null-safe versions are used instead.
 */
package citic.cindustry.efuli.app.user.bean;

import lombok.Getter;
import lombok.Setter;

/**
 * The logged-in user, saved as JSON under "USER_INFO". identity_verification 1 means verified.
 */
@Getter
@Setter
public class UserBean {

    public int user_id;
    public String avatar;
    public String nickname;
    public String mobile;
    public String mobile_xing;
    public String level;
    public String notice_num;
    public int identity_verification;
    public int has_pwd;
    public int third_type;
    public int authorize;
    public String pension_account;
    public OrderCountBean orderCount;

    public String getLevel() {
        return level == null ? "" : level;
    }

    /**
     * A missing orderCount yields a fresh bean with all counts at 0. It is not stored, so counts
     * set on it are lost.
     */
    public OrderCountBean getOrderCount() {
        return orderCount == null ? new OrderCountBean() : orderCount;
    }

    @Getter
    @Setter
    public static class OrderCountBean {
        public int unpayCount;
        public int waitCount;
        public int receivedCount;
        public int finishedCount;
        public int afterSaleCount;
    }
}
