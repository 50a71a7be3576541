package citic.cindustry.efuli.app.pension.bean;

/**
 * The pension account and the money that can be withdrawn from it.
 */
public class PensionDetailInfoBean {
    public String pension_account;
    public String available_money;

    public String getPension_account() {
        return pension_account == null ? "" : pension_account;
    }

    public String getAvailable_money() {
        return available_money == null ? "" : available_money;
    }
}
