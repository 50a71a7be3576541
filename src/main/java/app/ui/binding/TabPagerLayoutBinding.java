/*
 * Maps a LinearLayout tab screen into TabPagerBinding3: three ids fill slots 1 to 3 of a four-slot
 * array, and the root in slot 0 is passed straight in as body, so there is no separate root field.
 * The constructor tags the root with this binding and queues a full rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import citic.cindustry.efuli.R;

public class TabPagerLayoutBinding extends TabPagerBinding3 {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleBarView, 1);
    sViewsWithIds.put(R.id.tab_layout, 2);
    sViewsWithIds.put(R.id.coupon_view_pager, 3);
  }

  public TabPagerLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private TabPagerLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 (tab_layout) becomes tabLayout and slot 3 (coupon_view_pager) becomes viewPager.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        , (citic.cindustry.efuli.common.weiget.bar.TitleBar) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
    // the root layout is also the body view
    this.body.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag word counts as pending, so the single bit set by invalidateAll is enough.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
