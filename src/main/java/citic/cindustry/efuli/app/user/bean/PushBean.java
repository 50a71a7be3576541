/*
 * Holds two integers, link_id and msg_type, both 0 when unset; the getters and setters only read
 * and write them.
 */
package citic.cindustry.efuli.app.user.bean;

public class PushBean {

    public int link_id;
    public int msg_type;

    public int getLink_id() {
        return link_id;
    }

    public int getMsg_type() {
        return msg_type;
    }

    public void setLink_id(int link_id) {
        this.link_id = link_id;
    }

    public void setMsg_type(int msg_type) {
        this.msg_type = msg_type;
    }
}
