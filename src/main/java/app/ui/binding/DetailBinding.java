/*
 * Binds the detail screen layout: a banner, a web view, cover and icon images, and many text views
 * are found once and kept as fields on the base class. The public constructor has mapBindings walk
 * the inflated tree into 24 slots using the id-to-slot table. The private constructor casts each
 * slot and hands it to the base constructor in that constructor's parameter order, which is not
 * slot order. The only state is a pending flag that markDirty sets and executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import citic.cindustry.efuli.R;

import citic.cindustry.efuli.common.weiget.text.SuperTextView;

import com.tencent.smtt.sdk.WebView;
import com.zhouwei.mzbanner.MZBannerView;

import androidx.databinding.DataBindingComponent;

public class DetailBinding extends DetailBindingBase {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.bannerView, 1);
        viewIdMap.put(R.id.statusText, 2);
        viewIdMap.put(R.id.author_text, 3);
        viewIdMap.put(R.id.share_icon, 4);
        viewIdMap.put(R.id.close_icon, 5);
        viewIdMap.put(R.id.description_text, 6);
        viewIdMap.put(R.id.countText, 7);
        viewIdMap.put(R.id.top_tab_text, 8);
        viewIdMap.put(R.id.action_text, 9);
        viewIdMap.put(R.id.detail_name_text, 10);
        viewIdMap.put(R.id.price_text, 11);
        viewIdMap.put(R.id.overlay, 12);
        viewIdMap.put(R.id.webView_detail, 13);
        viewIdMap.put(R.id.util, 14);
        viewIdMap.put(R.id.producerPlace, 15);
        viewIdMap.put(R.id.bannerCate, 16);
        viewIdMap.put(R.id.summary, 17);
        viewIdMap.put(R.id.name, 18);
        viewIdMap.put(R.id.detail_group, 19);
        viewIdMap.put(R.id.tag_text, 20);
        viewIdMap.put(R.id.actionLayout, 21);
        viewIdMap.put(R.id.back_icon, 22);
        viewIdMap.put(R.id.coverImage, 23);
    }

    public long dirtyFlags = -1;

    public final RelativeLayout rootLayout;

    public DetailBinding(final DataBindingComponent component, final View view) {
        // 24 is one more than the highest slot, 23, because slot 0 is the root and slots 1 to 23
        // come from the table.
        this(component, view, ViewDataBinding.mapBindings(component, view, 24, null, viewIdMap));
    }

    private DetailBinding(final DataBindingComponent component, final View view, final Object[] compare) {
        // Arguments follow the base constructor's order, not slot numbers: slot 16 comes first and
        // lands in titleText, and slot 1 comes second and lands in bannerView. A view missing from
        // the tree leaves its slot null, and the cast passes that null through to the field.
        super(component, view, 0, (TextView) compare[16], (MZBannerView) compare[1], (ConstraintLayout) compare[14], (Group) compare[19], (TextView) compare[15], (TextView) compare[11], (TextView) compare[17], (ImageView) compare[23], (TextView) compare[12], (TextView) compare[10], (TextView) compare[2], (ImageView) compare[22], (ImageView) compare[4], (TextView) compare[7], (TextView) compare[6], (TextView) compare[3], (TextView) compare[20], (RelativeLayout) compare[21], (TextView) compare[18], (SuperTextView) compare[8], (WebView) compare[13], (ImageView) compare[5], (TextView) compare[9]);
        this.rootLayout = (RelativeLayout) compare[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.markDirty();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound; only the dirty flags are reset
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

}
