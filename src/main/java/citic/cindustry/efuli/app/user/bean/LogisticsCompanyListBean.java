/*
 * Holds one logistics company: its id, its name and its lgs_code.
 */
package citic.cindustry.efuli.app.user.bean;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class LogisticsCompanyListBean {

    public int id;
    public String name;
    public String lgs_code;
}
