/*
 * Declares an empty class with no fields or methods.
 */
package citic.cindustry.efuli.app.user.bean;

public class OrderSoldBean {


}
