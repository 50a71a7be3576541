/*
 * Plain data holder for one city in the address picker, second level below Province and holding
 * its County list. Its getters keep callers away from nulls: a missing child list comes back empty
 * and a missing name comes back as "". isSelect holds the picker's selection state.
 */
package citic.cindustry.efuli.app.addresspicker.address;

import base.module.core.component.picker.PickerItem;

import java.util.ArrayList;



public class City implements PickerItem {
    public int region_id;
    public int parent_id;
    public String region_name;
    public int region_type;

    public long code;
    public ArrayList<County> child;



    /**
     * Set through setSelect; starts false for every new City.
     */
    public boolean isSelect = false;
    public City() {
    }

    /**
     * When child is null, each call returns a new empty list that is not stored. Anything added to
     * it is lost.
     */
    public ArrayList<County> getChild() {
        return child == null ? new ArrayList<>() : child;
    }

    /**
     * The numeric code as text; 0 when never set, giving "0".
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

    public boolean isSelect() {
        return isSelect;
    }

    public void setChild(ArrayList<County> child) {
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

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Only the id and name are set; every other field keeps its default, with child null and code
     * 0.
     */
    public City(int region_id, String region_name ){
        this.region_id = region_id;
        this.region_name = region_name;
    }

    /**
     * Always 0, whatever the region_type field holds.
     */
    public int getType() {
        return 0;
    }

    @Override
    public String toString() {
        return "City{" +
                "region_id=" + region_id +
                ", parent_id=" + parent_id +
                ", region_name='" + region_name + '\'' +
                ", region_type=" + region_type +
                ", child=" + child +
                ", isSelect=" + isSelect +
                ", code=" + code +
                '}';
    }
}
