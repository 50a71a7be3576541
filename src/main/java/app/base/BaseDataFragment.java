/*
 * Adds an abstract loadData hook that subclasses implement to fetch their content.
 */
package app.base;

public abstract class BaseDataFragment extends BaseFragment {

    public abstract void loadData();
}
