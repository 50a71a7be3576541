/*
 * Holds the category tree in three levels: top entries with a name, groups under them, and leaf
 * categories with an id and an icon. Each getter turns a null string into "" and a null list into
 * a new empty list, which is not stored, so adding to that list leaves the bean unchanged.
 */
package citic.cindustry.efuli.app.category.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The category tree: top categories, their groups and the categories in each group.
 */
public class AllCategoryBean {
    public String type_name;
    public List<ChildBeanX> child;

    public String getType_name() {
        return type_name == null ? "" : type_name;
    }

    public List<ChildBeanX> getChild() {
        return child == null ? new ArrayList<>() : child;
    }

    public static class ChildBeanX {
        public String type_name;
        public List<ChildBean> child;

        public String getType_name() {
            return type_name == null ? "" : type_name;
        }

        public List<ChildBean> getChild() {
            return child == null ? new ArrayList<>() : child;
        }

        public static class ChildBean {
            public int type_id;
            public String type_name;
            public String icon;

            /**
             * An id that was never set stays 0.
             */
            public int getType_id() {
                return type_id;
            }

            public String getType_name() {
                return type_name == null ? "" : type_name;
            }

            public String getIcon() {
                return icon == null ? "" : icon;
            }
        }
    }
}
