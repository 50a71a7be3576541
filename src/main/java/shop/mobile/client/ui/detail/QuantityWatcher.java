/*
 * After each edit, non-empty text that parses to less than 1 is replaced by "1", with the cursor
 * placed after it. Empty text is left alone, so the field can be cleared while typing.
 */
package shop.mobile.client.ui.detail;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.AppUtils;

import citic.cindustry.efuli.app.detail.GoodDetailActivity;

/**
 * Keeps the typed quantity at 1 or more; the upper bound is checked by the dialog's buttons.
 */
public class QuantityWatcher implements TextWatcher {
    public final GoodDetailActivity activity;

    public QuantityWatcher(GoodDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > 0 && AppUtils.parseInt(s.toString()) < 1) {
            // Writing "1" cannot cause another replacement, since that text parses to 1 and fails
            // the check.
            activity.quantityInput.setText("1");
            activity.quantityInput.setSelection(1);
        }
    }
}
