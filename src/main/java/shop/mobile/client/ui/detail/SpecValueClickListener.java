/*
 * Binds one spec value view to its group and value. A tap calls SpecAdapter.onValueClick, which
 * toggles that value and posts whether every group now has a choice.
 */
package shop.mobile.client.ui.detail;

import android.view.View;

import citic.cindustry.efuli.app.detail.bean.SpecListBean;

public class SpecValueClickListener implements View.OnClickListener {
    public final SpecAdapter adapter;
    public final SpecListBean spec;
    public final SpecListBean.FormatListBean format;

    public SpecValueClickListener(SpecAdapter adapter, SpecListBean spec, SpecListBean.FormatListBean format) {
        this.adapter = adapter;
        this.spec = spec;
        this.format = format;
    }

    @Override
    public void onClick(View v) {
        adapter.onValueClick(spec, format);
    }
}
