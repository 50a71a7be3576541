/*
 * Starts a new goods search from the keyboard. On a SEND or DONE action, or a key-down of Enter,
 * it takes the field's text as the keyword and resets page and type to 1. It then calls
 * requestGoods with false.
 */
package app.home.ui

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import citic.cindustry.efuli.app.home.SearchCommodityActivity

class SearchEditorActionListener(private val activity: SearchCommodityActivity): TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Search on the SEND or DONE action, or on Enter pressed down
        if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE ||
                (event != null
                        && KeyEvent.KEYCODE_ENTER == event.keyCode
                        && event.action == KeyEvent.ACTION_DOWN)) {
            // v is asserted non-null, so an action that arrives without a view throws.
            val keyword:String = v!!.text.toString()
            SearchCommodityActivity.setKeyword(activity, keyword)
            SearchCommodityActivity.setPage(activity, 1)
            SearchCommodityActivity.setType(activity, 1)
            SearchCommodityActivity.requestGoods(activity, false)
        }
        // Returning false leaves the event unconsumed, so the text view's default handling for the
        // action still runs.
        return false
    }
}
