/*
 * Carries a titled group of banner entries, each with an image, a name, a template id, an item
 * name and a link, as public fields with getters and setters. The string and list getters turn
 * null into an empty string or an empty list, so readers of a partly filled response need no null
 * checks.
 */
package citic.cindustry.efuli.app.shop.bean;

import java.util.ArrayList;
import java.util.List;

public class AutoShopAdBean {

    public String title;
    public List<ListBean> list;

    /**
     * A null list yields a new empty ArrayList on every call, and that list is not stored back, so
     * items added to the result are lost; attach a list with setList first.
     */
    public List<ListBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class ListBean {

        public String img_url;
        public String banner_name;
        public int tpl_id;
        public String item_name;
        public String url;

        public String getBanner_name() {
            return banner_name == null ? "" : banner_name;
        }

        public String getImg_url() {
            return img_url == null ? "" : img_url;
        }

        public String getItem_name() {
            return item_name == null ? "" : item_name;
        }

        public int getTpl_id() {
            return tpl_id;
        }

        public String getUrl() {
            return url == null ? "" : url;
        }

        public void setBanner_name(String banner_name) {
            this.banner_name = banner_name;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public void setItem_name(String item_name) {
            this.item_name = item_name;
        }

        public void setTpl_id(int tpl_id) {
            this.tpl_id = tpl_id;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }
}
