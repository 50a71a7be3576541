/*
 * Shows an activity page whose mode comes from the "type" intent extra: "1" picks the
 * free-shipping title and goods endpoint, and any other value, including null, picks the
 * limited-time-discount ones. initView sets up the banner and a vertical goods list over lists
 * owned by this activity, then posts the goods request. Network results come back through callback
 * objects that reach this activity's binding, lists and adapters through the static getters at the
 * end. loadBannerList sends its own request, with the type, for the banner data. Tapping a goods
 * item opens the detail screen with that item's goods_id.
 */
package citic.cindustry.efuli.app.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.detail.GoodDetailActivity;
import citic.cindustry.efuli.app.home.bean.ActivityBannerBean;
import citic.cindustry.efuli.app.home.bean.ActivityGoodListBean;
import citic.cindustry.efuli.base.BaseActivity;

import com.youth.banner.indicator.CircleIndicator;

import app.ui.binding.BannerListBinding;
import app.network.ApiClient;
import app.home.ui.ActivityBannerAdapter;
import app.home.ui.ActivityBannerCallback;
import app.home.ui.ActivityBannerClickListener;
import app.home.ui.ActivityGoodsAdapter;
import app.home.ui.ActivityGoodsCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 描述：活动的页面 分「满额包邮」和「限时优惠」两种类型
 */

public class ActivityActivity extends BaseActivity implements OnItemClickListener {

    public BannerListBinding binding;
    /**
     * The same list object is handed to ActivityBannerAdapter in initView, so the adapter reads
     * whatever this list holds.
     */
    public List<ActivityBannerBean> bannerList = new ArrayList<>();
    public ActivityBannerAdapter bannerAdapter;
    /**
     * Shared with goodsAdapter and read by onItemClick, so positions in the list and in the
     * adapter match.
     */
    public List<ActivityGoodListBean.DataBean> goodsList = new ArrayList<>();
    public ActivityGoodsAdapter goodsAdapter;
    /**
     * Read from the intent in initView and kept so loadBannerList and the static getter can use it
     * later.
     */
    public String activityType;  //1--满额包邮 其他--限时优惠

    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        binding =  DataBindingUtil.setContentView(this,R.layout.activity_activity);
        return binding;
    }

    @Override
    public void initView() {
        //1--满额包邮 其他--限时优惠
        activityType = getIntent().getStringExtra("type");
        // Comparing with "1".equals keeps a missing extra safe: a null type gives the discount
        // title.
        String title = "1".equals(activityType)?"满额包邮":"限时优惠";
        binding.titleBar.setTitle(title);
        //设置轮播图
        binding.banner.addBannerLifecycleObserver(this);//添加生命周期观察者
        bannerAdapter = new ActivityBannerAdapter(bannerList);
        binding.banner.setAdapter(bannerAdapter);
        binding.banner.setIndicator(new CircleIndicator(this, null, 0));
        binding.banner.setBannerGalleryEffect(8, 10);
        // The click listener holds this activity, so banner taps can act on its state.
        bannerAdapter.setOnBannerListener(new ActivityBannerClickListener(this));
        //设置商品列表
        LinearLayoutManager manager = new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        binding.recyclerView.setLayoutManager(manager);
        // The adapter also gets activityType, so it can render items differently for each mode.
        goodsAdapter = new ActivityGoodsAdapter(R.layout.activity_good_item,goodsList,activityType);
        binding.recyclerView.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(this);
        String url = "1".equals(activityType) ? "https://service.store.example/api/activity/getShippingGoodsList"
                : "https://service.store.example/api/activity/getDiscountGoodsList";
        // No parameters are posted; the mode is carried only by which of the two URLs was chosen.
        ApiClient.getInstance().post2(url,null,new ActivityGoodsCallback(this));
    }

    public final void loadBannerList() {
        HashMap<String, String> map = new HashMap<>();
        // The raw type string is sent, so a null type is put into the map as null.
        map.put("type",activityType);
        ApiClient.getInstance().post2("https://service.store.example/api/activity/bannerList",map, new ActivityBannerCallback(this));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(ActivityActivity.this, GoodDetailActivity.class);
        // position indexes goodsList directly, which is valid as long as the adapter shows this
        // same list.
        intent.putExtra("goods_id", goodsList.get(position).getGoods_id());
        startActivity(intent);
    }

    // 供回调访问的方法
    public static BannerListBinding getBinding(ActivityActivity activity) {
        // These static accessors give callback classes access to this activity's fields through a
        // passed-in instance.
        return activity.binding;
    }

    public static String getActivityType(ActivityActivity activity) {
        return activity.activityType;
    }

    public static List<ActivityGoodListBean.DataBean> getGoodsList(ActivityActivity activity) {
        return activity.goodsList;
    }

    public static ActivityGoodsAdapter getGoodsAdapter(ActivityActivity activity) {
        return activity.goodsAdapter;
    }

    public static List<ActivityBannerBean> getBannerList(ActivityActivity activity) {
        return activity.bannerList;
    }

    public static ActivityBannerAdapter getBannerAdapter(ActivityActivity activity) {
        return activity.bannerAdapter;
    }
}
