/*
 * Plain data holder for one province, top level of the address picker, holding its City list.
 * isSelect and isOpen carry picker state on the item itself. Getters turn a null child list into
 * an empty one and a null name into "".
 */
package citic.cindustry.efuli.app.addresspicker.address;

import base.module.core.component.picker.PickerItem;

import java.util.ArrayList;



public class Province implements PickerItem {
    public int region_id;
    public int parent_id;
    public String region_name;
    public int region_type;

    public long code;
    public ArrayList<City> child;

    /**
     * Picker selection flag, changed only through setSelect or by direct field access.
     */
    public boolean isSelect = false;

    /**
     * Expand state kept next to isSelect; both start false.
     */
    public boolean isOpen = false;

    /**
     * Returns a new empty list, not kept, when child is null, so additions made through the result
     * are dropped.
     */
    public ArrayList<City> getChild() {
        return child == null ? new ArrayList<>() : child;
    }

    /**
     * String form of code, "0" when unset.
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

    public boolean isOpen() {
        return isOpen;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setChild(ArrayList<City> child) {
        this.child = child;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public void setOpen(boolean open) {
        isOpen = open;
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
     * The only constructor; only the id and name are filled in.
     */
    public Province(int region_id, String region_name ){
        this.region_id = region_id;
        this.region_name = region_name;
    }

    /**
     * Returns 0 regardless of region_type.
     */
    public int getType() {
        return 0;
    }

    @Override
    public String toString() {
        return "Province{" +
                "region_id=" + region_id +
                ", parent_id=" + parent_id +
                ", region_name='" + region_name + '\'' +
                ", region_type=" + region_type +
                ", child=" + child +
                ", isSelect=" + isSelect +
                ", isOpen=" + isOpen +
                ", code=" + code +
                '}';
    }
}
