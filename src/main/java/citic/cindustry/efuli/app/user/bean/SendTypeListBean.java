package citic.cindustry.efuli.app.user.bean;

import lombok.Getter;
import lombok.Setter;

/**
 * A moments category tab.
 */
@Getter
@Setter
public class SendTypeListBean {

    public String name;
}
