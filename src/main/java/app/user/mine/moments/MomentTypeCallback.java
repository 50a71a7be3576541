package app.user.mine.moments;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.network.HttpCallback;
import app.ui.toast.ToastUtil;
import app.util.AppUtils;

import citic.cindustry.efuli.app.user.bean.SendTypeListBean;
import citic.cindustry.efuli.app.user.send.HairRingActivity;

import java.util.List;

import okhttp3.Call;

/**
 * The moments types become the tabs of HairRingActivity, one page each. The class of the pages
 * is not in the sources, so each tab gets a plain Fragment.
 */
public class MomentTypeCallback implements HttpCallback {
    public final HairRingActivity activity;

    public MomentTypeCallback(HairRingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data, String msg) {
        List<SendTypeListBean> types = AppUtils.parseList(data, SendTypeListBean.class);
        HairRingActivity.getSendTypes(activity).clear();
        HairRingActivity.getFragments(activity).clear();
        for (SendTypeListBean type : types) {
            HairRingActivity.getSendTypes(activity).add(type);
            HairRingActivity.getFragments(activity).add(new Fragment());
        }
        HairRingActivity.setupTabs(activity);
    }

    @Override
    public void onError(String data, int code, String msg) {
        ToastUtil.show(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void onFailure(Call call, Exception e) {
        ToastUtil.show(e.getMessage(), Toast.LENGTH_SHORT);
    }
}
