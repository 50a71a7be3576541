/*
 * Handles the all-categories response by parsing the body into top-level categories and replacing
 * the activity's parent list with them. It then preselects the first category by loading its
 * children into the child list. Failures and server errors are only logged, so both lists keep
 * their current contents.
 */
package app.allcategory;

import app.util.AppUtils;
import app.ui.log.Logger2;

import citic.cindustry.efuli.app.category.AllCategoryActivity;
import citic.cindustry.efuli.app.category.bean.AllCategoryBean;

import app.network.HttpCallback;

import java.util.List;

import okhttp3.Call;

/**
 * 接口请求回调处理
 */
public class CategoryDataCallback implements HttpCallback {


    public final AllCategoryActivity activity;

    public CategoryDataCallback(AllCategoryActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onFailure(Call call, Exception e) {
        Logger2.error(e.getMessage());
    }

    @Override
    public void onSuccess(String resultData, String message) {
        List<AllCategoryBean> allData = AppUtils.parseList(resultData, AllCategoryBean.class);
        // Each list is cleared and refilled in place before its adapter is notified, so the
        // adapter redraws the new items without being rebuilt.
        AllCategoryActivity.getParentList(activity).clear();
        AllCategoryActivity.getParentList(activity).addAll(allData);
        AllCategoryActivity.getParentAdapter(activity).notifyDataSetChanged();
        // An empty response leaves the child list as it was. Otherwise the first category's
        // children are shown, which matches CategoryMenuAdapter's default selectedPosition of 0.
        if (allData.size() > 0) {
            AllCategoryBean child = allData.get(0);
            List<AllCategoryBean.ChildBeanX> typeList = child.getChild();
            AllCategoryActivity.getChildList(activity).clear();
            AllCategoryActivity.getChildList(activity).addAll(typeList);
            AllCategoryActivity.getChildAdapter(activity).notifyDataSetChanged();
        }
    }

    @Override
    public void onError(String code, int httpStatus, String errorMsg) {
        Logger2.error(errorMsg);
    }
}
