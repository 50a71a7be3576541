/*
 * Handles item taps in the three lists of NewCommodityCategoriesActivity, choosing the behaviour
 * by kind and reading or changing the activity's state through its static accessors. A left-menu
 * tap selects one entry, stores the value after "=" in its params as the menu parameter and
 * reloads the right list. A right-grid tap selects one entry, copies its type id, tag id and tag
 * into the activity and reloads goods from page 1. A goods tap opens a detail screen chosen by the
 * item's tag.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import citic.cindustry.efuli.app.detail.GoodDetailActivity;
import citic.cindustry.efuli.app.home.NewCommodityCategoriesActivity;
import citic.cindustry.efuli.app.home.bean.AllGoodsListBean;
import citic.cindustry.efuli.app.home.bean.FirstTopMenuBean;
import citic.cindustry.efuli.app.home.bean.ThirdGridBean;
import citic.cindustry.efuli.app.home.third.ThirdGoodDetailActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CategoryItemClickListener
implements OnItemClickListener
{
  // 0：左侧菜单，1：右侧分类，2：商品列表
  public final int kind;
  /**
   * Stored as Object and cast on every use, so a value that is not a
   * NewCommodityCategoriesActivity fails with ClassCastException on the first tap.
   */
  public final Object activity;

  @Override
  public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position)
  {
    switch (this.kind) {
      default:
        // An unknown kind throws a NullPointerException, because throw null throws one.
        throw null;
      case 2: {
        List goodsList = NewCommodityCategoriesActivity.getHomeListDatas((NewCommodityCategoriesActivity)this.activity);
        if (goodsList == null) {
          // A null goods list raises a NullPointerException instead of ignoring the tap. The same
          // check repeats before each later read of the list.
          Intrinsics.throwNpe();
          throw null;
        }
        String tag = ((AllGoodsListBean.DataBean)goodsList.get(position)).getTag();
        Intrinsics.checkExpressionValueIsNotNull(tag, "mHomeListDatas!![position].tag");
        // A tag containing "mili" opens GoodDetailActivity with goods_id only. Every other tag
        // opens ThirdGoodDetailActivity, which also gets the activity's tag type id, converted to
        // a String, under TAG_TYPE_ID.
        if (tag.contains("mili")) {
          Intent intent = new Intent((NewCommodityCategoriesActivity)this.activity, GoodDetailActivity.class);
          List list = NewCommodityCategoriesActivity.getHomeListDatas((NewCommodityCategoriesActivity)this.activity);
          if (list == null) {
            Intrinsics.throwNpe();
            throw null;
          }
          intent.putExtra("goods_id", ((AllGoodsListBean.DataBean)list.get(position)).getGoods_id());
          ((NewCommodityCategoriesActivity)this.activity).startActivity(intent);
        }
        else {
          Intent intent = new Intent((NewCommodityCategoriesActivity)this.activity, ThirdGoodDetailActivity.class);
          List list = NewCommodityCategoriesActivity.getHomeListDatas((NewCommodityCategoriesActivity)this.activity);
          if (list == null) {
            Intrinsics.throwNpe();
            throw null;
          }
          intent.putExtra("goods_id", ((AllGoodsListBean.DataBean)list.get(position)).getGoods_id());
          intent.putExtra("TAG_TYPE_ID", String.valueOf(NewCommodityCategoriesActivity.getTagTypeId((NewCommodityCategoriesActivity)this.activity)));
          ((NewCommodityCategoriesActivity)this.activity).startActivity(intent);
        }
        return;
      }
      case 1: {
        // Clearing every flag before setting the tapped one leaves exactly one right-grid entry
        // selected for the adapter to draw.
        for (ThirdGridBean.DataBean bean : (List<ThirdGridBean.DataBean>)NewCommodityCategoriesActivity.getRightList((NewCommodityCategoriesActivity)this.activity)) {
          bean.setSelect(false);
        }
        ((ThirdGridBean.DataBean)NewCommodityCategoriesActivity.getRightList((NewCommodityCategoriesActivity)this.activity).get(position)).setSelect(true);
        RecyclerView.Adapter rightAdapter = NewCommodityCategoriesActivity.getRightAdapter((NewCommodityCategoriesActivity)this.activity);
        // When the adapter does not exist yet, only the refresh is skipped; the selection and the
        // copied ids are still updated.
        if (rightAdapter != null) {
          rightAdapter.notifyDataSetChanged();
        }
        // Type id, tag id and tag are all stored before loadGoods runs, so the request that
        // follows uses the newly chosen category.
        NewCommodityCategoriesActivity.setTypeId((NewCommodityCategoriesActivity)this.activity,
            ((ThirdGridBean.DataBean)NewCommodityCategoriesActivity.getRightList((NewCommodityCategoriesActivity)this.activity).get(position)).getType_id());
        NewCommodityCategoriesActivity.setTagId((NewCommodityCategoriesActivity)this.activity,
            ((ThirdGridBean.DataBean)NewCommodityCategoriesActivity.getRightList((NewCommodityCategoriesActivity)this.activity).get(position)).getTag_id());
        String rightTag = ((ThirdGridBean.DataBean)NewCommodityCategoriesActivity.getRightList((NewCommodityCategoriesActivity)this.activity).get(position)).getTag();
        Intrinsics.checkExpressionValueIsNotNull(rightTag, "rightList[position].tag");
        NewCommodityCategoriesActivity.setTag((NewCommodityCategoriesActivity)this.activity, rightTag);

        Log.i("dddsdsdsds", "-------" + NewCommodityCategoriesActivity.getTag((NewCommodityCategoriesActivity)this.activity));

        // The page goes back to 1 before loading, so the new category starts at its first page
        // instead of continuing the previous one's paging.
        NewCommodityCategoriesActivity.setPage((NewCommodityCategoriesActivity)this.activity, 1);
        NewCommodityCategoriesActivity.loadGoods((NewCommodityCategoriesActivity)this.activity);
        return;
      }
      case 0: {
        // As in the right grid, clearing all flags first keeps a single left-menu entry marked as
        // selected.
        for (FirstTopMenuBean bean : (List<FirstTopMenuBean>)NewCommodityCategoriesActivity.getLeftList((NewCommodityCategoriesActivity)this.activity)) {
          bean.setSelect(false);
        }
        ((FirstTopMenuBean)NewCommodityCategoriesActivity.getLeftList((NewCommodityCategoriesActivity)this.activity).get(position)).setSelect(true);
        RecyclerView.Adapter leftAdapter = NewCommodityCategoriesActivity.getLeftAdapter((NewCommodityCategoriesActivity)this.activity);
        if (leftAdapter != null) {
          leftAdapter.notifyDataSetChanged();
        }

        // The page is reset here, before the new menu parameter is stored and the right list is
        // reloaded.
        NewCommodityCategoriesActivity.setPage((NewCommodityCategoriesActivity)this.activity, 1);

        String params = ((FirstTopMenuBean)NewCommodityCategoriesActivity.getLeftList((NewCommodityCategoriesActivity)this.activity).get(position)).getParams();
        // For params "type=12" the split gives ["type","12"] and "12" is stored. The -1 limit
        // keeps trailing empties, so "type=" stores "". A params value with no "=" makes index 1
        // out of range and throws.
        Intrinsics.checkExpressionValueIsNotNull(params, "leftList[position].params");

        // 取 params 中 "=" 之后的值
        ((NewCommodityCategoriesActivity)this.activity).setMenuParam(params.split("=", -1)[1]);
        NewCommodityCategoriesActivity.loadRightList((NewCommodityCategoriesActivity)this.activity);
        return;
      }
    }
  }

  /**
   * kind is not validated here; an unsupported value only fails when a tap arrives.
   */
  public CategoryItemClickListener(int kind, Object activity)
  {
    this.kind = kind;
    this.activity = activity;
  }
}
