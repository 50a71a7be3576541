/*
 * Returns the home screen to its top state: the scroll total is zeroed, the title bar is made
 * fully transparent, the list is scrolled to the start and a refresh is started.
 */
package app.home.ui

import android.graphics.Color

//重置标题栏和滚动控件的位置及刷新布局
class ResetScrollTask(private val fragment: HomeFragment) : Runnable {
    override fun run() {
        fragment.notchHeight = 0
        //标题栏重置
        fragment.binding?.titleLayout?.setBackgroundColor(Color.argb(0, 222, 170, 58));
        //滚动控件重置
        fragment.binding?.recyclerView?.scrollToPosition(0);
        //刷新布局
        fragment.binding?.refreshLayout?.autoRefresh();
    }
}
