/*
 * Holds one message with the same fields and getters as MessageListBean: id, user, type, expiry,
 * title, intro, content, link id, URL and creation time. Each String getter gives "" in place of
 * null.
 */
package citic.cindustry.efuli.app.user.bean;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MsgBean {

    public int id;
    public String user_id;
    public int msg_type;
    public int expire_time;
    public String title;
    public String content;
    public String intro;
    public int link_id;
    public String url;
    public String create_time;

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getCreate_time() {
        return create_time == null ? "" : create_time;
    }

    public String getIntro() {
        return intro == null ? "" : intro;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public String getUser_id() {
        return user_id == null ? "" : user_id;
    }
}
