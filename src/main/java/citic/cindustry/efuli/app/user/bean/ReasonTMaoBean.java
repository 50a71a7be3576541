/*
 * Holds one reason entry: an int id, a reason string, and two int flags, is_msg and is_img. The
 * ints default to 0, and getReason returns null when no reason was set.
 */
package citic.cindustry.efuli.app.user.bean;

public class ReasonTMaoBean {

    public int id;
    public int is_msg;
    public String reason;
    public int is_img;

    public int getId() {
        return id;
    }

    public int getIs_img() {
        return is_img;
    }

    public int getIs_msg() {
        return is_msg;
    }

    public String getReason() {
        return reason;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_img(int is_img) {
        this.is_img = is_img;
    }

    public void setIs_msg(int is_msg) {
        this.is_msg = is_msg;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
