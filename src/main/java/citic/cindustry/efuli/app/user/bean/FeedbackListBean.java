/*
 * Holds one feedback entry: the user, a mobile number, the content, a type id, timestamps and a
 * list of image URLs. Its getters give "" or a new empty list in place of null.
 */
package citic.cindustry.efuli.app.user.bean;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FeedbackListBean {

    public int id;
    public int user_id;
    public String mobile;
    public String content;
    public int type_id;
    public String create_time;
    public String update_time;
    /**
     * A null img_url gives a new empty list from getImg_url on each call, so callers can loop over
     * it without a null check.
     */
    public List<String> img_url;

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getCreate_time() {
        return create_time == null ? "" : create_time;
    }

    public List<String> getImg_url() {
        return img_url == null ? new ArrayList<>() : img_url;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public String getUpdate_time() {
        return update_time == null ? "" : update_time;
    }
}
