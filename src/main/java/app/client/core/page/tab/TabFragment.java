package app.client.core.page.tab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base.BaseFragment;
import app.ui.binding.ContentBaseBinding;

import citic.cindustry.efuli.R;

/**
 * Tab 2 of HomeActivity, the pension tab (PensionBindListener sends a user without a pension
 * account here with "type" 2). Its layout is fragment_pension; nothing in the tree says what it
 * requests, so it only shows that layout.
 */
public class TabFragment extends BaseFragment {

    public ContentBaseBinding binding;

    @Override
    public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pension, container, false);
        return binding;
    }

    @Override
    public void initView() {
    }
}
