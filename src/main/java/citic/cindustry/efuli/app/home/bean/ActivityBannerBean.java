package citic.cindustry.efuli.app.home.bean;

/**
 * One banner of an activity page and the link it opens.
 */
public class ActivityBannerBean {
    public String img_url;
    public String url;

    public String getImg_url() {
        return img_url == null ? "" : img_url;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }
}
