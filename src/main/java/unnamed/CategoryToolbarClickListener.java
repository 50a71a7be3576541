/*
 * Handles toolbar and filter-bar taps in NewCommodityCategoriesActivity, choosing the behaviour by
 * kind. Kinds 0 to 3 each hide the filter bar, clear the activity's shown flag, store a sort type
 * and reload goods from page 1. Kind 4 closes the screen, kind 5 opens the search screen, and kind
 * 6 toggles the filter bar. Every branch that changes the bar's visibility also writes the shown
 * flag, so the flag and the view stay in step.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import citic.cindustry.efuli.app.home.NewCommodityCategoriesActivity;
import citic.cindustry.efuli.app.home.SearchCommodityActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryToolbarClickListener
implements View.OnClickListener
{
  // 0-3：切换排序方式，4：返回，5：搜索，6：显示/隐藏筛选栏
  public final int kind;
  /**
   * Stored as Object and cast on each use; only kinds 0 to 6 reach a cast.
   */
  public final Object activity;

  @Override
  public final void onClick(View view)
  {
    // Sort types by kind: 0 stores 1, 1 stores 2, 2 stores 4 and 3 stores 3, so the stored value
    // does not follow the kind order for the last two.
    switch (this.kind) {
        case 0:
        // Choosing a sort always closes the filter bar and clears the flag, so the next kind-6 tap
        // opens the bar again.
        NewCommodityCategoriesActivity.setFilterShown((NewCommodityCategoriesActivity)activity, false);
        LinearLayout filterLayout = ((NewCommodityCategoriesActivity)activity).getBinding().filterLl;
        Intrinsics.checkExpressionValueIsNotNull(filterLayout, "mBinding.filterLl");
        ((LinearLayout)filterLayout).setVisibility(View.GONE);
        NewCommodityCategoriesActivity.setSortType((NewCommodityCategoriesActivity)activity, 1);
          // Going back to page 1 before loadGoods makes the re-sorted list start from its first
          // page.
          NewCommodityCategoriesActivity.setPage((NewCommodityCategoriesActivity)activity, 1);
          NewCommodityCategoriesActivity.loadGoods((NewCommodityCategoriesActivity)activity);
        return;
        case 1:
            NewCommodityCategoriesActivity.setFilterShown((NewCommodityCategoriesActivity)activity, false);
             filterLayout = ((NewCommodityCategoriesActivity)activity).getBinding().filterLl;
            Intrinsics.checkExpressionValueIsNotNull(filterLayout, "mBinding.filterLl");
            ((LinearLayout)filterLayout).setVisibility(View.GONE);
            NewCommodityCategoriesActivity.setSortType((NewCommodityCategoriesActivity)activity, 2);
            NewCommodityCategoriesActivity.setPage((NewCommodityCategoriesActivity)activity, 1);
            NewCommodityCategoriesActivity.loadGoods((NewCommodityCategoriesActivity)activity);
            return;
        case 2:
            NewCommodityCategoriesActivity.setFilterShown((NewCommodityCategoriesActivity)activity, false);
            filterLayout = ((NewCommodityCategoriesActivity)activity).getBinding().filterLl;
            Intrinsics.checkExpressionValueIsNotNull(filterLayout, "mBinding.filterLl");
            ((LinearLayout)filterLayout).setVisibility(View.GONE);
        NewCommodityCategoriesActivity.setSortType((NewCommodityCategoriesActivity)activity, 4);
            NewCommodityCategoriesActivity.setPage((NewCommodityCategoriesActivity)activity, 1);
            NewCommodityCategoriesActivity.loadGoods((NewCommodityCategoriesActivity)activity);
            return;
        case 3:
            NewCommodityCategoriesActivity.setFilterShown((NewCommodityCategoriesActivity)activity, false);
            filterLayout = ((NewCommodityCategoriesActivity)activity).getBinding().filterLl;
            Intrinsics.checkExpressionValueIsNotNull(filterLayout, "mBinding.filterLl");
            ((LinearLayout)filterLayout).setVisibility(View.GONE);
            NewCommodityCategoriesActivity.setSortType((NewCommodityCategoriesActivity)activity, 3);
            NewCommodityCategoriesActivity.setPage((NewCommodityCategoriesActivity)activity, 1);
            NewCommodityCategoriesActivity.loadGoods((NewCommodityCategoriesActivity)activity);

            return;
        case 4:
      ((NewCommodityCategoriesActivity)activity).finish();
      return;
        case 5:
            NewCommodityCategoriesActivity.openActivity((NewCommodityCategoriesActivity)activity, SearchCommodityActivity.class);
            return;
        case 6:
            // shown starts true for the opening case, and the else branch sets it false. For
            // example, with the flag false the bar becomes VISIBLE and the flag is stored as true;
            // the next tap hides the bar and stores false.
            boolean shown = true;
            if (!NewCommodityCategoriesActivity.isFilterShown((NewCommodityCategoriesActivity)activity)) {
                filterLayout = ((NewCommodityCategoriesActivity)activity).getBinding().filterLl;
                Intrinsics.checkExpressionValueIsNotNull(filterLayout, "mBinding.filterLl");
                ((LinearLayout)filterLayout).setVisibility(View.VISIBLE);
            }
            else {
                filterLayout = ((NewCommodityCategoriesActivity)activity).getBinding().filterLl;
                Intrinsics.checkExpressionValueIsNotNull(filterLayout, "mBinding.filterLl");
                ((LinearLayout)filterLayout).setVisibility(View.GONE);
                shown = false;
            }
            NewCommodityCategoriesActivity.setFilterShown((NewCommodityCategoriesActivity)activity, shown);
            return;
        default:
            // Unknown kinds throw a NullPointerException here, as throw null does.
            throw null;
    }



  }

  /**
   * kind is stored without checks; values outside 0 to 6 only fail on click.
   */
  public CategoryToolbarClickListener(int kind, Object activity)
  {
    this.kind = kind;
    this.activity = activity;
  }
}
