/*
 * Handles taps on HomeFragment grids, choosing the behaviour by kind. Kind 0 passes the position
 * to HomeFragment.handleItemClick. Kind 1 reads the tapped menu entry's id and name from the
 * fragment's menu list and opens NewCommodityCategoriesActivity with them as extras. fragment must
 * be a HomeFragment, because it is cast on each use.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import citic.cindustry.efuli.app.home.NewCommodityCategoriesActivity;
import citic.cindustry.efuli.app.home.bean.FirstTopMenuBean;

import app.home.ui.HomeFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ShopGridClickListener
implements OnItemClickListener
{
  /**
   * 0 delegates to the fragment and 1 opens the category screen; any other value throws on click.
   */
  public final int kind;
  public final Object fragment;

  @Override
  public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position)
  {
    int menu_id;
    String menu_name ;
    Object item;
    switch (this.kind)
    {
      default:
        // An unknown kind surfaces as a NullPointerException, since throw null throws one.
        throw null;
      case 0:
        HomeFragment.handleItemClick((HomeFragment)fragment, position);
        return;
      case 1:
        // The menu list is fetched again before each field is read. A null list raises a
        // NullPointerException each time, and a position outside the list makes ArrayList.get
        // throw IndexOutOfBoundsException.
        item = HomeFragment.getMenuList((HomeFragment)fragment);
        if (item == null) {
          Intrinsics.throwNpe();
          throw null;
        }
        item = ((ArrayList)item).get(position);
        Intrinsics.checkExpressionValueIsNotNull(item, "mShopGirdDatas!![position]");
        // menu_id is an int and goes into the Intent as an int extra under "menuId", so the
        // receiving screen must read it as an int.
        menu_id = ((FirstTopMenuBean)item).getMenu_id();
        item = HomeFragment.getMenuList((HomeFragment)fragment);
        if (item == null) {
          Intrinsics.throwNpe();
          throw null;
        }
        item = ((ArrayList)item).get(position);
        Intrinsics.checkExpressionValueIsNotNull(item, "mShopGirdDatas!![position]");
        ((FirstTopMenuBean)item).getParams();
        item = HomeFragment.getMenuList((HomeFragment)fragment);
        if (item == null) {
          Intrinsics.throwNpe();
          throw null;
        }
        item = ((ArrayList)item).get(position);
        Intrinsics.checkExpressionValueIsNotNull(item, "mShopGirdDatas!![position]");
        // menu_name travels under the key "typeName", not under a name-based key.
        menu_name = ((FirstTopMenuBean)item).getMenu_name();

        // The fragment itself starts the activity, and the Intent is built with the fragment's
        // context.
        item = (HomeFragment)fragment;
        ((Fragment)item).startActivity(new Intent(((Fragment)item).getContext(), NewCommodityCategoriesActivity.class).putExtra("menuId", menu_id).putExtra("typeName",menu_name ));
        return;
    }
  }

  public ShopGridClickListener(int kind, Object fragment)
  {
    this.kind = kind;
    this.fragment = fragment;
  }
}
