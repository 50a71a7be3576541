/*
 * Holds one top-level region, with its id, its parent, its name, its type and a list of child
 * Province entries. Unlike AreaBean, region_id here is a String.
 */
package citic.cindustry.efuli.app.user.bean;

import citic.cindustry.efuli.app.addresspicker.address.Province;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Country {

    public String region_id;
    public int parent_id;
    public String region_name;
    public int region_type;
    public ArrayList<Province> child;

}
