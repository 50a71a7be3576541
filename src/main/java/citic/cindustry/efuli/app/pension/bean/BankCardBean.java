/*
 * Wraps the card list under data; each entry has an id, a card number, a bank name and an icon.
 * Getters replace null strings with "" and a null list with a new empty one that is not stored.
 */
package citic.cindustry.efuli.app.pension.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's bank cards.
 */
public class BankCardBean {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public static class DataBean {
        public int card_id;
        public String card_no;
        public String bank_name;
        public String icon;

        public int getCard_id() {
            return card_id;
        }

        public String getCard_no() {
            return card_no == null ? "" : card_no;
        }

        public String getBank_name() {
            return bank_name == null ? "" : bank_name;
        }

        public String getIcon() {
            return icon == null ? "" : icon;
        }
    }
}
