/*
 * Builds the home screen, a refreshable list of recommended goods whose adapter carries four
 * header views: banner plus menu grid, featured section, category section and goods tab. initView
 * must run first, because it creates the lists and adapters that later calls use, and it registers
 * with EventBus, which onDestroy undoes. loadHomeData sends five POST requests, each given a
 * callback object that holds this fragment. Paging goes through loadNextPage and reloadHome, which
 * change page before asking for recommended goods again. Taps are handled by small listener
 * classes that call back into openGoodsDetail, onClick or the companion accessors.
 */
package app.home.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import citic.cindustry.efuli.R
import citic.cindustry.efuli.app.category.AllCategoryActivity
import citic.cindustry.efuli.app.detail.GoodDetailActivity
import citic.cindustry.efuli.app.home.SearchCommodityActivity
import citic.cindustry.efuli.app.home.bean.AllGoodsListBean
import citic.cindustry.efuli.app.home.bean.BannerBean
import citic.cindustry.efuli.app.home.bean.FirstFeaturedListBean
import citic.cindustry.efuli.app.home.bean.FirstTopMenuBean
import citic.cindustry.efuli.app.home.third.ThirdGoodDetailActivity
import citic.cindustry.efuli.app.user.message.MessageActivity
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.CircleIndicator
import app.ui.binding.RefreshListBaseBinding
import app.base.BaseDataFragment
import app.util.AppUtils
import app.network.ApiClient
import app.event.EventMessage
import app.ui.toast.ToastUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.jvm.internal.Ref
import unnamed.ShopGridClickListener
import java.util.ArrayList
import java.util.HashMap

class HomeFragment : BaseDataFragment(), View.OnClickListener {
    
    /**
     * Set only in createBinding; every view access below uses safe calls, so it does nothing while
     * this is null.
     */
    var binding: RefreshListBaseBinding? = null
    private var mInflater: LayoutInflater? = null
    /**
     * Created in initView and passed to DetailGoodsAdapter; openGoodsDetail indexes this same list
     * by position.
     */
    private var homeListDatas: ArrayList<AllGoodsListBean.DataBean>? = null
    val goodsList: ArrayList<AllGoodsListBean.DataBean>?
        get() = homeListDatas
    var goodsAdapter: DetailGoodsAdapter? = null
    var menuAdapter: MenuAdapter? = null
    var menuList: ArrayList<FirstTopMenuBean>? = null
    var bannerList: ArrayList<BannerBean.ListBean>? = null
    var bannerAdapter: BannerImageAdapter? = null
    private var categoryId = 0
    private var banner: Banner<*, *>? = null
    var position: Int = 0
    /**
     * The private setter means only this class replaces the category section adapter.
     */
    var carefulAdapter: TypeSectionAdapter? = null
        private set
    var featuredAdapter: FeaturedSectionAdapter? = null
    
    /**
     * Delivered on the main thread, and only between register in initView and unregister in
     * onDestroy; it redraws the message icon after a user info refresh or a logout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun notifyRequestUserInfo(eventBusBundle: EventMessage) {
        if (eventBusBundle.message == "NOTIFY_LOCAL_USER_INFO_REFRESH" || eventBusBundle.message == "NOTIFY_LOGOUT_TAG") {
            updateMessageIcon()
        }
    }
    
    var notchHeight: Int = 0
    /**
     * One-based page number sent with each recommended goods request; loadNextPage raises it and
     * reloadHome sets it back to 1.
     */
    var page = 1
    /**
     * Handed to featuredAdapter with setList in initView.
     */
    private val featuredList: MutableList<FirstFeaturedListBean> = mutableListOf()
    
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    
    override fun initView() {
        EventBus.getDefault().register(this)
        
        mStatusBarUtil.transparentStatusBar()
        mStatusBarUtil.statusBarDarkFont(false, 0.2f)
        mStatusBarUtil.init()
        
        mInflater = LayoutInflater.from(context)
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (activity!!.hasNotch()) {
                ToastUtil.show(
                        "----" + activity!!.notchHeight,
                        Toast.LENGTH_LONG
                )
            }
        }
        homeListDatas = ArrayList()
        binding?.titleText?.setOnClickListener(SearchClickListener(this))
        binding?.listView?.layoutManager = LinearLayoutManager(context)
        goodsAdapter = DetailGoodsAdapter(R.layout.shop_mall_item, homeListDatas)
        binding?.listView?.adapter = goodsAdapter
        binding?.listView?.isFocusableInTouchMode = false
        binding?.listView?.isFocusable = false
        binding?.listView?.setHasFixedSize(true)
        
        bannerList = ArrayList()
        // One inflated header holds both the banner and the menu grid, so both are looked up from
        // bannerView.
        val bannerView: View = mInflater!!.inflate(R.layout.home_banner, null)
        banner = bannerView.findViewById(R.id.banner)
        banner?.addBannerLifecycleObserver(this)
        bannerAdapter = BannerImageAdapter(bannerList)
        (banner as Banner<Any, BannerAdapter<Any, *>>?)?.setAdapter(bannerAdapter as BannerAdapter<Any, *>?)
        banner?.setIndicator(CircleIndicator(context))
        
        menuList = ArrayList()
        val rv_menu = bannerView.findViewById<RecyclerView>(R.id.rvGrid)!!
        // Menu entries are laid out five per row.
        rv_menu.layoutManager = GridLayoutManager(context, 5)
        menuAdapter = MenuAdapter(R.layout.layout_imageview, menuList)
        rv_menu.adapter = menuAdapter
        // addHeaderView appends, so the headers appear in the order they are added: banner and
        // menu, featured, category, goods tab.
        goodsAdapter!!.addHeaderView(bannerView)
        
        val featuredView: View? = mInflater?.inflate(R.layout.layout_featured, null)
        val featuredRv: RecyclerView? = featuredView?.findViewById(R.id.rv_)
        featuredAdapter = FeaturedSectionAdapter()
        featuredRv?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = featuredAdapter
        }
        featuredAdapter?.setList(featuredList)
        
        goodsAdapter!!.addHeaderView(featuredView!!)
        
        // The category section inflates layout_featured a second time, giving its own view and its
        // own rv_ list.
        val typeView: View? = mInflater?.inflate(R.layout.layout_featured, null)
        val typeRv: RecyclerView? = typeView?.findViewById(R.id.rv_)
        
        carefulAdapter = TypeSectionAdapter()
        typeRv?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = carefulAdapter
        }
        goodsAdapter!!.addHeaderView(typeView!!)
        val bottom: View = mInflater!!.inflate(R.layout.home_goods_tab, null)
        goodsAdapter!!.addHeaderView(bottom)
        
        binding?.containerFrame?.setOnClickListener(this)
        binding?.searchImage?.setOnClickListener(this)
        binding?.backImage?.setOnClickListener(this)
        binding?.filterImage?.setOnClickListener(this)
        
        bannerAdapter?.setOnBannerListener(BannerItemListener(this))
        // One listener class serves both the goods list and the menu grid, told apart by its first
        // argument, 0 or 1.
        goodsAdapter!!.setOnItemClickListener(ShopGridClickListener(0, this))
        menuAdapter!!.setOnItemClickListener(ShopGridClickListener(1, this))
        
        binding?.refreshLayout?.setOnRefreshLoadMoreListener(RefreshListener(this))
        
        // The IntRef is a mutable holder shared with ScrollListener, starting at 180dp converted
        // to pixels.
        val defaultScrollY = Ref.IntRef()
        defaultScrollY.element = AppUtils.dipToPx(context, 180f)
        binding?.listView?.setOnScrollListener(
                ScrollListener(this, defaultScrollY)
        )
        
        // Without a network connection nothing is requested; only the no-network dialog is shown.
        if (AppUtils.isNetworkConnected(context)) {
            loadHomeData()
        } else {
            AppUtils.showNoNetworkDialog(activity)
        }
    }
    
    override fun loadData() {
        // Posting to the list view's queue runs the reset task after the view's pending work.
        binding?.listView?.post(ResetScrollTask(this))
    }
    
    /**
     * Logged out shows the grey icon, and a stored user with notice_num above 0 shows the red one.
     * If no user is stored while logged in, the icon is left unchanged.
     */
    fun updateMessageIcon() {
        if (!AppUtils.isLoggedIn()) {
            binding?.searchImage?.setImageResource(R.mipmap.message_grey)
        } else {
            val userBean = AppUtils.loadUser()
            if (userBean != null) {
                if (AppUtils.parseInt(userBean.notice_num) > 0) {
                    binding?.searchImage?.setImageResource(R.mipmap.message_red)
                } else {
                    binding?.searchImage?.setImageResource(R.mipmap.message_grey)
                }
            }
        }
    }
    
    /**
     * The banner request asks for page 1 with a limit of 5; the recommended goods request uses the
     * current page and categoryId.
     */
    fun loadHomeData() {
        val params = HashMap<String, String>()
        params["banner_type"] = "1"
        params["position"] = "1"
        params["platform_type"] = "2"
        params["page"] = "1"
        params["limit"] = "5"
        ApiClient.getInstance()
                .post2(
                        "https://api.mall.example/api/banner/getBannerList", params, BannerCallback(this)
                )
        
        val params2 = HashMap<String, String>()
        params2["type"] = "2"
        ApiClient.getInstance()
                .post2("https://api.mall.example/api/home/menuList", params2, FragmentTopMenuCallback(this))

        val params4 = HashMap<String, String>()

        ApiClient.getInstance()
            .post2("https://api.mall.example/api/home/carefullyList", params4, FeaturedListCallback(this))
        val params5 = HashMap<String, String>()
        params5["type"] = "2"
        ApiClient.getInstance()
            .post2("https://api.mall.example/api/home/categoryList", params5, TypeListCallback(this))
        loadRecommendGoods(categoryId)
        updateMessageIcon()
    }
    
    /**
     * Both search_image and message_image open MessageActivity, and only when ensureLoggedIn
     * returns true; filter_image runs CartClickListener through requireVerifiedUser. Clicks on any
     * other id do nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.search_image -> {
                if (AppUtils.ensureLoggedIn()) {
                    openActivity(MessageActivity::class.java)
                }
            }
            R.id.back_image -> {
                openActivity(AllCategoryActivity::class.java)
            }
            R.id.message_image -> {
                if (AppUtils.ensureLoggedIn()) {
                    openActivity(MessageActivity::class.java)
                }
            }
            R.id.filter_image -> {
                AppUtils.requireVerifiedUser(activity, CartClickListener(this))
            }
            R.id.container_frame -> {
                openActivity(SearchCommodityActivity::class.java)
            }
        }
    }
    
    /**
     * position indexes homeListDatas directly. A tag is matched by substring, so a tag such as
     * "mili_x" also opens GoodDetailActivity.
     */
    fun openGoodsDetail(position: Int) {
        val tag = homeListDatas!![position].tag
        if (tag.contains("mili")) {
            val intent1 = Intent(context, GoodDetailActivity::class.java)
            intent1.putExtra("goods_id", homeListDatas!![position].goods_id)
            startActivity(intent1)
        } else {
            val intent2 = Intent(context, ThirdGoodDetailActivity::class.java)
            intent2.putExtra("goods_id", homeListDatas!![position].goods_id)
            intent2.putExtra("TAG_TYPE_ID", homeListDatas!![position].third_type_id.toString())
            startActivity(intent2)
        }
    }
    
    /**
     * The layout is inflated with attachToRoot false, and the result is kept in binding before it
     * is returned.
     */
    override fun createBinding(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): ViewDataBinding? {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_home,
                container, false
        )
        return binding
    }
    
    /**
     * Asks for 10 goods per page; is_recommend, keyword and order are sent as empty strings.
     */
    fun loadRecommendGoods(category_id: Int) {
        val params = HashMap<String, String>()
        params["type_id"] = category_id.toString()
        params["is_type_child"] = "1"
        params["is_recommend"] = ""
        params["keyword"] = ""
        params["order"] = ""
        params["page"] = page.toString()
        params["limit"] = "10"
        ApiClient.getInstance()
                .post2(
                        "https://api.mall.example/api/goods/recommendGoodsList", params, GoodsPageCallback(this)
                )
    }
    
    /**
     * Both calls are made, so whichever of refresh or load-more is running gets stopped.
     */
    fun finishLoading() {
        binding?.refreshLayout?.finishRefresh()
        binding?.refreshLayout?.finishLoadMore()
    }
    
    fun loadNextPage() {
        // The increment comes first, so the first load-more asks for page 2.
        page++
        loadRecommendGoods(categoryId)
    }
    
    fun reloadHome() {
        page = 1
        // Only the banner list is cleared and redrawn here before loadHomeData asks for everything
        // again.
        bannerList!!.clear()
        bannerAdapter!!.notifyDataSetChanged()
        loadHomeData()
    }

    /**
     * Static entry points for listener classes that hold this fragment.
     */
    companion object {
        @JvmStatic
        fun handleItemClick(fragment: HomeFragment, position: Int) = fragment.openGoodsDetail(position)

        @JvmStatic
        fun getMenuList(fragment: HomeFragment) = fragment.menuList
    }
}
