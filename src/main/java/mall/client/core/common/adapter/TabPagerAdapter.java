package mall.client.core.common.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager over a fixed list of fragments; the tab titles are set by the host after setupWithViewPager.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {
    public List<BaseFragment> fragments = new ArrayList<>();

    public TabPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    public void setFragments(List<BaseFragment> fragments) {
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
