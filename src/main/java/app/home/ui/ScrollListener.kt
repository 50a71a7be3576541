/*
 * Fades the home title bar in as the list scrolls, using the running total in
 * fragment.notchHeight, which ResetScrollTask also resets.
 */
package app.home.ui

import android.graphics.Color
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

/**
 * reColorHeight:标题栏背景完全不透明时对应的滚动距离
 */
class ScrollListener(private val fragment: HomeFragment, private val reColorHeight: Ref.IntRef) : RecyclerView.OnScrollListener(){

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {}

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        //叠加滚动的距离
        fragment.notchHeight += dy
        Log.i("mmRvScrollY","---${fragment.notchHeight}")
        if (fragment.notchHeight >= reColorHeight.element) { //滚动距离达到阈值，标题栏完全不透明
            fragment.binding?.titleLayout?.setBackgroundColor(Color.argb(255, 222, 170, 58));
        } else {//按滚动比例计算透明度
            // Alpha is the share of the threshold scrolled. With reColorHeight 400 and a total of
            // 100, 100 / 400 * 255 = 63.75, which becomes 63.
            val argb = (fragment.notchHeight / reColorHeight.element.toFloat()) * 255;
            fragment.binding?.titleLayout?.setBackgroundColor(Color.argb(argb.toInt(), 222, 170, 58));
        }
    }
}
