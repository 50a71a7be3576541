/*
 * Fills the region picker of the add-address screen from one server reply that lists the child
 * regions of the current pick. The entries are copied, sorted and marked against the code already
 * chosen for the current step, then handed to the activity's shared area list and adapter. A
 * non-empty reply reveals the next tab and rebuilds the letter index bar. An empty reply means
 * there is no deeper level, so the picked names are written to the area field and the dialog
 * closes. All state lives in the activity and is reached through its static accessors.
 */
package app.shippingaddress.add;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.network.HttpCallback;
import app.ui.toast.ToastUtil;
import app.util.AppUtils;

import citic.cindustry.efuli.app.user.bean.AreaBean;
import citic.cindustry.efuli.app.user.shippingaddress.add.AddShippingAddressActivity;

import citic.cindustry.efuli.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

public class AreaListCallback implements HttpCallback {
    public final AddShippingAddressActivity activity;

    public AreaListCallback(AddShippingAddressActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the loading dialog is closed here; no message is shown and the list keeps its previous
     * content.
     */
    @Override
    public void onFailure(Call call, Exception e) {
        activity.dismissLoadingDialog();
    }

    @Override
    public void onSuccess(String data, String message) {
        activity.dismissLoadingDialog();
        List<AreaBean> list = AppUtils.parseList(data, AreaBean.class);

        List<AreaBean> areas = new ArrayList<>();
        boolean hasChecked = false;
        int index = 0;
        for (AreaBean bean : list) {
            // Each entry is rebuilt from six fields, so the selection flag set below lives on
            // fresh objects built for this reply.
            AreaBean brief = new AreaBean(
                    bean.getRegion_id(),
                    bean.getParent_id(),
                    bean.getRegion_name(),
                    bean.getRegion_type(),
                    bean.getCode(),
                    bean.getInitial()
            );
            areas.add(brief);
        }
        // Sorting uses AreaBean's natural ordering. The letter headers in AreaAdapter and the
        // letter list below both expect entries that share a pinyin initial to sit next to each
        // other.
        Collections.sort(areas);
        Log.i("dataLength", "----" + areas.size());

        // The shared list is emptied before marking and refilled afterwards, so entries from the
        // previous level are never mixed with the new ones.
        AddShippingAddressActivity.getAreaList(activity).clear();

        // Mark the previously chosen region of the current step as selected
        if (AddShippingAddressActivity.getStep(activity) == 1 && !TextUtils.equals(AddShippingAddressActivity.getProvinceCode(activity), "0")) {
            // Steps 1 to 4 match the province, city, district and street codes. A stored code of
            // "0" means nothing was chosen at that step, so no entry is marked. Codes are compared
            // as strings, for example a code of 42 becomes "42" before the compare. Every
            // non-matching entry is explicitly unselected, and if several entries match, index
            // keeps the last one.
            for (int i = 0; i < areas.size(); i++) {
                if (String.valueOf(areas.get(i).getCode()).equals(AddShippingAddressActivity.getProvinceCode(activity))) {
                    hasChecked = true;
                    index = i;
                    areas.get(i).setSelect(true);
                } else {
                    areas.get(i).setSelect(false);
                }
            }
        } else if (AddShippingAddressActivity.getStep(activity) == 2 && !TextUtils.equals(AddShippingAddressActivity.getCityCode(activity), "0")) {
            for (int i = 0; i < areas.size(); i++) {
                if (String.valueOf(areas.get(i).getCode()).equals(AddShippingAddressActivity.getCityCode(activity))) {
                    hasChecked = true;
                    index = i;
                    areas.get(i).setSelect(true);
                } else {
                    areas.get(i).setSelect(false);
                }
            }
        } else if (AddShippingAddressActivity.getStep(activity) == 3 && !TextUtils.equals(AddShippingAddressActivity.getDistrictCode(activity), "0")) {
            for (int i = 0; i < areas.size(); i++) {
                if (String.valueOf(areas.get(i).getCode()).equals(AddShippingAddressActivity.getDistrictCode(activity))) {
                    hasChecked = true;
                    index = i;
                    areas.get(i).setSelect(true);
                } else {
                    areas.get(i).setSelect(false);
                }
            }
        } else if (AddShippingAddressActivity.getStep(activity) == 4 && !TextUtils.equals(AddShippingAddressActivity.getStreetCode(activity), "0")) {
            for (int i = 0; i < areas.size(); i++) {
                if (String.valueOf(areas.get(i).getCode()).equals(AddShippingAddressActivity.getStreetCode(activity))) {
                    hasChecked = true;
                    index = i;
                    areas.get(i).setSelect(true);
                } else {
                    areas.get(i).setSelect(false);
                }
            }
        }

        AddShippingAddressActivity.getAreaList(activity).addAll(areas);
        AddShippingAddressActivity.getRegionAdapter(activity).notifyDataSetChanged();

        // The list scrolls only when a match was found, so a step with nothing chosen yet leaves
        // the scroll position alone.
        if (hasChecked) {
            AddShippingAddressActivity.scrollToPosition(activity, index);
        }

        if (areas.size() != 0) {
            // Level picks which tab is shown and highlighted: 1 for city, 2 for district, 3
            // for street.
            if (AddShippingAddressActivity.getLevel(activity) == 1) {
                AddShippingAddressActivity.getCityView(activity).setVisibility(View.VISIBLE);
                // Colors are reset before the chosen tab is turned orange, so the tab highlighted
                // before loses its color.
                AddShippingAddressActivity.callResetLevelColors(activity);
                AddShippingAddressActivity.getCityView(activity).setTextColor(ContextCompat.getColor(activity, R.color.color_text_orange_2));
            } else if (AddShippingAddressActivity.getLevel(activity) == 2) {
                AddShippingAddressActivity.getDistrictView(activity).setVisibility(View.VISIBLE);
                AddShippingAddressActivity.callResetLevelColors(activity);
                AddShippingAddressActivity.getDistrictView(activity).setTextColor(ContextCompat.getColor(activity, R.color.color_text_orange_2));
            } else if (AddShippingAddressActivity.getLevel(activity) == 3) {
                AddShippingAddressActivity.getStreetView(activity).setVisibility(View.VISIBLE);
                AddShippingAddressActivity.callResetLevelColors(activity);
                AddShippingAddressActivity.getStreetView(activity).setTextColor(ContextCompat.getColor(activity, R.color.color_text_orange_2));
            }

            // Letters keep the order of the sorted areas and each initial appears once. For
            // example, initials A, A, B, C, C give [A, B, C].
            List<String> letters = new ArrayList<>();

            for (AreaBean bean : areas) {
                String s = String.valueOf(bean.getPinyin().charAt(0));
                if (!letters.contains(s)) {
                    letters.add(s);
                }
            }
            Log.i("dataLength", "----" + letters);
            AddShippingAddressActivity.getLetters(activity).clear();
            AddShippingAddressActivity.getLetters(activity).addAll(letters);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) AddShippingAddressActivity.getIndexBar(activity).getLayoutParams();
            // The index bar is sized at 20 dp per letter, so three letters give a 60 dp bar, which
            // dpToPx converts to pixels.
            params.height = AddShippingAddressActivity.dpToPx(activity, AddShippingAddressActivity.getLetters(activity).size() * 20);
            AddShippingAddressActivity.getIndexBar(activity).setLayoutParams(params);
            AddShippingAddressActivity.getIndexBar(activity).setData(AddShippingAddressActivity.getLetters(activity));
        } else {
            // With no children left, the full address is the names picked so far joined with no
            // separator, in the order province, city, district, street.
            AddShippingAddressActivity.getBinding(activity).tvArea.setText(AddShippingAddressActivity.getProvinceName(activity) +
                    AddShippingAddressActivity.getCityName(activity) +
                    AddShippingAddressActivity.getDistrictName(activity) +
                    AddShippingAddressActivity.getStreetName(activity));
            AddShippingAddressActivity.getRegionDialog(activity).dismiss();
        }
    }

    /**
     * Server errors close the loading dialog and then show the message as a long toast.
     */
    @Override
    public void onError(String json, int code, String message) {
        activity.dismissLoadingDialog();
        ToastUtil.show(message, Toast.LENGTH_LONG);
    }
}
