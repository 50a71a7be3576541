/*
 * Carries the id of a committed order; the getter yields an empty string instead of null.
 */
package citic.cindustry.efuli.app.confirmorder.bean;

public class CommitOrderResultBean {
    public String order_id;

    public String getOrder_id() {
        return order_id == null ? "" : order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
