package app.adapter;

public class HomeRefreshListener implements f.j.a.b.e.d_2 {

    public final HomeFragment fragment;

    public HomeRefreshListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(f.j.a.b.a.i_2 refreshLayout) {
        HomeFragment.loadNextPage(fragment);
    }

    @Override
    public void b(f.j.a.b.a.i_2 refreshLayout) {
        // The banner is emptied before reloading. It stays empty until BannerItemsCallback gets a
        // non-empty response.
        HomeFragment.getBannerList(fragment).clear();
        HomeFragment.getBannerAdapter(fragment).notifyDataSetChanged();
        HomeFragment.resetAndLoad(fragment);
    }
}
