/*
 * Holds one page of a paged result: page counters plus a list of DataBean items. List and String
 * getters return empty values in place of null, while int fields stay 0 when unset. Each item also
 * carries a boolean isSelect flag that starts false and changes only through setSelect or a direct
 * write to the public field.
 */
package citic.cindustry.efuli.app.home.bean;

import java.util.ArrayList;
import java.util.List;

public class ThirdGridBean {
    /**
     * current_page and per_page are Strings while last_page and total are ints, so comparing the
     * current page with last_page needs Integer.parseInt first. That call throws
     * NumberFormatException on the "" that getCurrent_page returns for null.
     */
    public String current_page;
    public int last_page;
    public String per_page;
    public int total;
    public List<DataBean> data;

    public String getCurrent_page() {
        return current_page==null ? "" : current_page;
    }

    public List<DataBean> getData() {
        // Null data yields a new empty list on each call that is not stored, so items added to it
        // are lost.
        return data==null ? new ArrayList<>() : data;
    }

    public int getLast_page() {
        return last_page;
    }

    public String getPer_page() {
        return per_page==null ? "" : per_page;
    }

    public int getTotal() {
        return total;
    }

    public void setCurrent_page(String current_page) {
        this.current_page = current_page;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public void setPer_page(String per_page) {
        this.per_page = per_page;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One row of the page; int fields default to 0 and every String getter maps null to "".
     */
    public static class DataBean {
        public String create_time;
        public int goods_type_id;
        public String icon;
        public int sort;
        public int status;
        public String tag;
        public int tag_id;
        public int type_id;
        public String type_name;
        public String update_time;

        public String getCreate_time() {
            return create_time==null ? "" : create_time;
        }

        public int getGoods_type_id() {
            return goods_type_id;
        }

        public String getIcon() {
            return icon==null ? "" : icon;
        }

        public int getSort() {
            return sort;
        }

        public int getStatus() {
            return status;
        }

        public String getTag() {
            return tag==null ? "" : tag;
        }

        public int getTag_id() {
            return tag_id;
        }

        public int getType_id() {
            return type_id;
        }

        public String getType_name() {
            return type_name==null ? "" : type_name;
        }

        public String getUpdate_time() {
            return update_time==null ? "" : update_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setGoods_type_id(int goods_type_id) {
            this.goods_type_id = goods_type_id;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setTag_id(int tag_id) {
            this.tag_id = tag_id;
        }

        public void setType_id(int type_id) {
            this.type_id = type_id;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        /**
         * 是否被选中
         */
        public boolean isSelect;

        /**
         * Reads the selection flag, which is false on a new DataBean and changes only through
         * setSelect or a direct write to the public field.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
