package citic.cindustry.efuli.app.user.bean;

import lombok.Getter;
import lombok.Setter;

/**
 * Envelope of every API response: {"code": int, "msg": string, "data": any}.
 */
@Getter
@Setter
public class APiBean {

    public int code;
    public Object data;
    public String msg;

    public String getMsg() {
        return msg == null ? "" : msg;
    }
}
