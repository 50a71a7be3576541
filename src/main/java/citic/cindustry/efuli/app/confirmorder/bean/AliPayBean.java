/*
 * Holds an order string and an order amount as text; both getters turn a null field into an empty
 * string, while the public fields still expose null.
 */
package citic.cindustry.efuli.app.confirmorder.bean;

public class AliPayBean {

    public String orderString;
    public String order_amount;

    public String getOrderString() {
        return orderString == null ? "" : orderString;
    }

    public String getOrder_amount() {
        return order_amount == null ? "" : order_amount;
    }

    public void setOrderString(String orderString) {
        this.orderString = orderString;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }
}
