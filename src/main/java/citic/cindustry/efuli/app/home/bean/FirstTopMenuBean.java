package citic.cindustry.efuli.app.home.bean;

/**
 * A top menu entry. params has the form "key=value"; select marks the chosen entry.
 */
public class FirstTopMenuBean {
    public int menu_id;
    public String menu_name;
    public String icon;
    public String params;
    public boolean select;

    public int getMenu_id() {
        return menu_id;
    }

    public String getMenu_name() {
        return menu_name == null ? "" : menu_name;
    }

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    public String getParams() {
        return params == null ? "" : params;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
