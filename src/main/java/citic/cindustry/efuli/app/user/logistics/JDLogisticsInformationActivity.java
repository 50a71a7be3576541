/*
 * Shows logistics tracking for one order. It reads orderId from the intent, defaulting to 0, and
 * posts it as order_id to the getMail endpoint; JDLogisticsCallback gets this activity to handle
 * the response. A vertical list is set up in the RecyclerView. logLong writes long text to logcat
 * in pieces.
 */
package citic.cindustry.efuli.app.user.logistics;

import citic.cindustry.efuli.R;
import android.os.Bundle;
import android.util.Log;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util2.TextUtil;

import citic.cindustry.efuli.base.BaseActivity;

import ui.logistics.JDLogisticsCallback;
import app.ui.binding.TitleListBinding;

import java.util.HashMap;

public class JDLogisticsInformationActivity extends BaseActivity {
    public TitleListBinding binding;
    public int orderId;

    public static TitleListBinding getBinding(JDLogisticsInformationActivity activity) {
        return activity.binding;
    }

    @Override
    public ViewDataBinding createBinding(Bundle bundle) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_jd_logistics_information);
        return binding;
    }

    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        orderId = getIntent().getIntExtra("orderId", 0);
        HashMap<String, String> logisticsMap = new HashMap<>();
        // TextUtil.putIntValue adds orderId to the map under "order_id", and post2 is called on
        // the object it returns.
        TextUtil.putIntValue(orderId, logisticsMap, "order_id")
                .post2("https://api.portal.example/api/address/getMail", logisticsMap, new JDLogisticsCallback(this));
    }

    /** logs a long message in chunks so logcat does not cut it off */
    public static void logLong(String tag, String msg) {
        // Each chunk is 2001 minus the tag length, so the tag must be shorter than 2001 characters
        // for a chunk to have positive length. For example, with tag "abc" and a 5000-character
        // message, the loop logs 1998 and 1998 characters and the final line logs the remaining
        // 1004. An empty message is logged once as is.
        int maxLogSize = 2001;
        int logSize = maxLogSize - tag.length();
        for (; msg.length() > logSize; msg = msg.substring(logSize)) {
            Log.i(tag, msg.substring(0, logSize));
        }
        Log.i(tag, msg);
    }
}
