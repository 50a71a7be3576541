/*
 * Plain data holder for one street, fourth level under County, with a child list typed as
 * Province. Getters turn a null child list into an empty one and a null name into "".
 */
package citic.cindustry.efuli.app.addresspicker.address;

import java.util.ArrayList;



public class Street {
    public int region_id;
    public int parent_id;
    public String region_name;
    public int region_type;

    public long code;
    public ArrayList<Province> child;


    public Street() {
    }

    /**
     * A null child gives a fresh empty list each time that is not stored on the Street.
     */
    public ArrayList<Province> getChild() {
        return child == null ? new ArrayList<>() : child;
    }

    /**
     * Decimal text of code, "0" by default.
     */
    public String getCode() {
        return String.valueOf(code);
    }

    public int getParent_id() {
        return parent_id;
    }

    public int getRegion_id() {
        return region_id;
    }

    public String getRegion_name() {
        return region_name == null ? "" : region_name;
    }

    public int getRegion_type() {
        return region_type;
    }

    public void setChild(ArrayList<Province> child) {
        this.child = child;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public void setRegion_id(int region_id) {
        this.region_id = region_id;
    }

    public void setRegion_name(String region_name) {
        this.region_name = region_name;
    }

    public void setRegion_type(int region_type) {
        this.region_type = region_type;
    }

    /**
     * Fills only id and name; the rest stay at their Java defaults.
     */
    public Street(int region_id, String region_name){
        this.region_id = region_id;
        this.region_name = region_name;
    }

    @Override
    public String toString() {
        return "Street{" +
                "region_id=" + region_id +
                ", parent_id=" + parent_id +
                ", region_name='" + region_name + '\'' +
                ", region_type=" + region_type +
                ", child=" + child +
                '}';
    }
}
