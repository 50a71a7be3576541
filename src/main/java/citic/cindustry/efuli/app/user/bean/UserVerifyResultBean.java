package citic.cindustry.efuli.app.user.bean;

import lombok.Getter;
import lombok.Setter;

/**
 * The page where the user signs the pension account agreement.
 */
@Getter
@Setter
public class UserVerifyResultBean {

    public String sign_url;
}
