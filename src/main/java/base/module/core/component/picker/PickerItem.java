package base.module.core.component.picker;

/**
 * An entry of the region picker (Province, City); the wheel shows it through toString.
 */
public interface PickerItem {
}
