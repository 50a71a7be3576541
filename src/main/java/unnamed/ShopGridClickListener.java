package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import citic.cindustry.efuli.app.home.NewCommodityCategoriesActivity;
import citic.cindustry.efuli.app.home.bean.FirstTopMenuBean;

import app.home.ui.HomeFragment;

import f.c.a.a.a.d_2;
import f.c.a.a.a.f_2;

import h.b.b.e_2;

import java.util.ArrayList;

/**
 * Kind 0 hands off to HomeFragment; kind 1 opens the category screen for the tapped menu entry.
 * fragment must be a HomeFragment.
 */
public final class ShopGridClickListener
implements d_2.b_2
{
  public final int kind;
  public final Object fragment;

  @Override
  public final void a(d_2<Object, f_2> adapter, View view, int position)
  {
    int menu_id;
    String menu_name ;
    Object item;
    switch (this.kind)
    {
      default:
        // Other kinds throw NullPointerException.
        throw null;
      case 0:
        HomeFragment.handleItemClick((HomeFragment)fragment, position);
        return;
      case 1:
        item = HomeFragment.getMenuList((HomeFragment)fragment);
        // A null menu list ends in a throw, not a skipped click.
        if (item == null) {
          e_2.a();
          throw null;
        }
        item = ((ArrayList)item).get(position);
        e_2.a(item, "mShopGirdDatas!![position]");
        menu_id = ((FirstTopMenuBean)item).getMenu_id();
        item = HomeFragment.getMenuList((HomeFragment)fragment);
        if (item == null) {
          e_2.a();
          throw null;
        }
        item = ((ArrayList)item).get(position);
        e_2.a(item, "mShopGirdDatas!![position]");
        ((FirstTopMenuBean)item).getParams();
        item = HomeFragment.getMenuList((HomeFragment)fragment);
        if (item == null) {
          e_2.a();
          throw null;
        }
        item = ((ArrayList)item).get(position);
        e_2.a(item, "mShopGirdDatas!![position]");
        menu_name = ((FirstTopMenuBean)item).getMenu_name();

        // menuId travels as an int extra, typeName as the menu name string.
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
