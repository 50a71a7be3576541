package citic.cindustry.efuli.app.home.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner group: a title and its images, each with the link it opens.
 */
public class BannerBean {
    public String title;
    public List<ListBean> list;

    public String getTitle() {
        return title == null ? "" : title;
    }

    public List<ListBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public static class ListBean {
        public String img_url;
        public String url;

        public String getImg_url() {
            return img_url == null ? "" : img_url;
        }

        public String getUrl() {
            return url == null ? "" : url;
        }
    }
}
