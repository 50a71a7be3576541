/*
 * Posted from HomeFragment.loadData, it jumps the home feed back to its first row and then starts
 * the refresh layout's automatic refresh, which reloads the page.
 */
package app.adapter;

public class ScrollToTopRunnable implements Runnable {

    public final HomeFragment fragment;

    public ScrollToTopRunnable(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        HomeFragment.getBinding(fragment).listView.scrollToPosition(0);
        HomeFragment.getBinding(fragment).refreshLayout.autoRefresh();
    }
}
