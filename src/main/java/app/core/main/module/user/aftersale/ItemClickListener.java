/*
 * Handles taps inside the voucher picture grid. Its item list holds the uploaded picture entries
 * followed, while fewer than four are present, by one Drawable that acts as the add button.
 * Tapping the add cell's picture forwards the click to avatarImage. Tapping a picture's delete
 * icon removes that entry and the upload path at the same position.
 */
package app.core.main.module.user.aftersale;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.user.aftersale.ApplyAfterSaleActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.List;

/** 凭证图片点击：删除图片，或点添加按钮选择图片 */
public class ItemClickListener implements OnItemChildClickListener {
    public final ApplyAfterSaleActivity activity;

    public ItemClickListener(ApplyAfterSaleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        List imageItems = ApplyAfterSaleActivity.getImageItems(activity);
        if (imageItems.get(position) instanceof Drawable) {
            if (view.getId() == R.id.iv_pic) {
                ApplyAfterSaleActivity.getBinding(activity).avatarImage.performClick();
            }
            return;
        }
        if (view.getId() == R.id.iv_delete) {
            imageItems.remove(position);
            // imageItems and the image paths stay index-aligned because pictures come before the
            // add button in the grid; removing from only one list would pair later pictures with
            // the wrong path.
            ApplyAfterSaleActivity.getImagePaths(activity).remove(position);
            // 少于 4 张时恢复添加按钮
            if (!(imageItems.get(imageItems.size() - 1) instanceof Drawable)) {
                imageItems.add(ContextCompat.getDrawable(activity, R.mipmap.add_picture));
            }
            ApplyAfterSaleActivity.getBinding(activity).avatarImage.setVisibility(View.VISIBLE);
            ApplyAfterSaleActivity.getAdapter(activity).notifyDataSetChanged();
        }
    }
}
