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

    /**
     * Twenty-three ids map to slots 1 to 23; the private constructor casts exactly these slots,
     * with slot 0 as the root RelativeLayout.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131230911, 1);
        viewIdMap.put(2131231145, 2);
        viewIdMap.put(2131231373, 3);
        viewIdMap.put(2131231251, 4);
        viewIdMap.put(2131231895, 5);
        viewIdMap.put(2131231372, 6);
        viewIdMap.put(2131231335, 7);
        viewIdMap.put(2131231699, 8);
        viewIdMap.put(2131231896, 9);
        viewIdMap.put(2131231143, 10);
        viewIdMap.put(2131230938, 11);
        viewIdMap.put(2131231027, 12);
        viewIdMap.put(2131231870, 13);
        viewIdMap.put(2131230925, 14);
        viewIdMap.put(2131230937, 15);
        viewIdMap.put(2131230852, 16);
        viewIdMap.put(2131230974, 17);
        viewIdMap.put(2131231568, 18);
        viewIdMap.put(2131230926, 19);
        viewIdMap.put(2131231439, 20);
        viewIdMap.put(2131231457, 21);
        viewIdMap.put(2131231160, 22);
        viewIdMap.put(2131231007, 23);
    }

    /**
     * -1 sets every bit, so the binding reports pending work until executeBindings clears it.
     */
    public long dirtyFlags = -1;

    public final RelativeLayout rootLayout;

    public DetailBinding(final DataBindingComponent component, final View view) {
        // 24 is one more than the highest slot in viewIdMap, covering slots 0 to 23.
        this(component, view, ViewDataBinding.mapBindings(component, view, 24, null, viewIdMap));
    }

    /**
     * Slots are not in argument order: slot 16 becomes titleText, slot 1 bannerView and slot 9
     * actionText. Changing a view's slot means editing both this call and viewIdMap.
     */
    private DetailBinding(final DataBindingComponent component, final View view, final Object[] compare) {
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

    /**
     * The flag is written under the lock; requestRebind is called after release.
     */
    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

}
