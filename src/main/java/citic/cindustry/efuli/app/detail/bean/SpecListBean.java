/*
 * Models one specification group: a type id and name plus the list of options it offers. The
 * nested option class adds an isSelect flag on top of the data fields, which lets a screen record
 * which option is currently chosen. Getters replace a null name with "" and a null option list
 * with a new empty list.
 */
package citic.cindustry.efuli.app.detail.bean;

import java.util.ArrayList;
import java.util.List;

public class SpecListBean {
        public  int  type_id;
        public   String  type_name;

    public List<FormatListBean> getFormat_list() {
        // When format_list is null, each call builds a new ArrayList that is not saved, so adding
        // to it does not change this bean.
        return format_list==null?new ArrayList<>():format_list;
    }

    public int getType_id() {
        return type_id;
    }

    public String getType_name() {
        return type_name==null?"":type_name;
    }

    public void setFormat_list(List<FormatListBean> format_list) {
        this.format_list = format_list;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    /**
     * Declared after the methods but an ordinary field; setFormat_list stores the caller's list
     * object as given.
     */
    public List<FormatListBean> format_list;//具体某一种规格

        /**
         * Static nested class, so instances can be created without an outer SpecListBean.
         */
        public static class FormatListBean  {
            public FormatListBean() {
            }

            public  String format_name;
            public  String  format_value;
            public   String  unit;
            public  int  format_id;
            public  int type_id;
            /**
             * Not data about the option itself but a selection state; it starts false and changes
             * only through setSelect or direct field access.
             */
            public   boolean  isSelect;

            public int getFormat_id() {
                return format_id;
            }

            public String getFormat_name() {
                return format_name==null?"":format_name;
            }

            public String getFormat_value() {
                return format_value==null?"":format_value;
            }

            public int getType_id() {
                return type_id;
            }

            public String getUnit() {
                return unit==null?"":unit;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setFormat_id(int format_id) {
                this.format_id = format_id;
            }

            public void setFormat_name(String format_name) {
                this.format_name = format_name;
            }

            public void setFormat_value(String format_value) {
                this.format_value = format_value;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public void setType_id(int type_id) {
                this.type_id = type_id;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }
        }


}
