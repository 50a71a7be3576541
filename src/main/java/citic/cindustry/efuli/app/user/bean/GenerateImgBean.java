/*
 * Holds the URL of one image, and gives "" when it is absent.
 */
package citic.cindustry.efuli.app.user.bean;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class GenerateImgBean {
    public String image_url;

    public String getImage_url() {
        return image_url == null ? "" : image_url;
    }
}
