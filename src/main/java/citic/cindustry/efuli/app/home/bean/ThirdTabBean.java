package citic.cindustry.efuli.app.home.bean;

/**
 * A goods type tab of a third-party shop.
 */
public class ThirdTabBean {
    public int type_id;
    public String type_name;

    public int getType_id() {
        return type_id;
    }

    public String getType_name() {
        return type_name == null ? "" : type_name;
    }
}
