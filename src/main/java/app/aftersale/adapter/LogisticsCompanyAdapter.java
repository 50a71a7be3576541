/*
 * Shows a list of logistics companies by writing each LogisticsCompanyListBean's name into the
 * tv_logname view of its row. The list is untyped, so every item must be a
 * LogisticsCompanyListBean or the cast in convert throws ClassCastException.
 */
package app.aftersale.adapter;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.user.bean.LogisticsCompanyListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class LogisticsCompanyAdapter extends BaseQuickAdapter {

    public LogisticsCompanyAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder viewFinder, Object obj) {
        LogisticsCompanyListBean  itemInfo = (LogisticsCompanyListBean) obj;
        viewFinder.setText(R.id.tv_logname, itemInfo.getName());
    }
}
