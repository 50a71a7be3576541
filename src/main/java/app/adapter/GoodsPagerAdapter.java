package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.base.BaseFragment;
import app.third.goods.ui.GoodsListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of ThirdGoodsActivity: one GoodsListFragment per brand tab. The activity sets fragments and
 * calls notifyDataSetChanged; the tab titles are the fragments' brand names.
 */
public class GoodsPagerAdapter extends FragmentPagerAdapter {

    public List<BaseFragment> fragments = new ArrayList<>();

    public GoodsPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return ((GoodsListFragment) fragments.get(position)).getBrandName();
    }
}
