/*
 * Picks a search keyword for another screen and hands it back as an EventBus message rather than
 * an activity result. start opens it with an initial keyword, which initView places in the search
 * bar; the saved history is loaded through the same AppUtils history calls as SearchActivity and
 * shown as tags. Confirming adds a new non-empty keyword to the history, saves it, posts
 * TAG_SEARCH_KEY with the keyword and closes the screen. The activity only posts on EventBus and
 * never registers itself.
 */
package citic.cindustry.efuli.app.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.base.BaseActivity;

import app.search.listeners.ThirdSearchClearHistoryListener;
import app.search.listeners.ThirdSearchHotWordAdapter;
import app.search.listeners.ThirdSearchTagClickListener;

import app.ui.binding.TagFlowBinding;

import app.event.EventMessage;

import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ThirdSearchActivity extends BaseActivity implements View.OnClickListener {
    public TagFlowBinding binding;
    public LayoutInflater layoutInflater;
    /**
     * Shared by reference with historyAdapter, so adding to it and calling notifyDataChanged
     * updates the tags.
     */
    public List<String> searchHistory;
    public TagAdapter<String> historyAdapter;

    @Override
    public void initView() {
        layoutInflater = LayoutInflater.from(this);
        final Intent intent = getIntent();
        // The extra is read only when an intent exists; a missing extra gives null, which is
        // passed to setContent as it is.
        if (null != intent) {
            final String content = intent.getStringExtra("TAG_SEARCH_CONTENT");
            binding.searchBar.setContent(content);
        }
        searchHistory = AppUtils.parseList(AppUtils.loadHistory(), String.class);
        historyAdapter = new ThirdSearchHotWordAdapter(this, searchHistory);
        binding.tagLayout.setAdapter(historyAdapter);
        binding.tagLayout.setOnTagClickListener(new ThirdSearchTagClickListener(this));
        binding.firstContainer.setOnClickListener(this);
        binding.secondContainer.setOnClickListener(this);
        binding.thirdContainer.setOnClickListener(this);
    }

    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_third_search);
        return binding;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.thirdContainer:
                final String content = binding.searchBar.getContent();
                // The keyword is added only if non-empty and not already stored, so each word
                // appears once; the whole list is then saved as JSON.
                if (!searchHistory.contains(content) && !content.isEmpty()) {
                    searchHistory.add(content);
                    historyAdapter.notifyDataChanged();
                    AppUtils.saveHistory(AppUtils.toJson(searchHistory));
                }
                // The keyword is posted even when empty or already in the history, and the screen
                // closes right after.
                EventBus.getDefault().post(new EventMessage("TAG_SEARCH_KEY", content));
                finish();
                break;
            case R.id.leftContainer:
                finish();
                break;
            case R.id.secondContainer:
                AppUtils.showConfirmCancelDialog(this, "确定删除历史搜索么", "确定", "取消", new ThirdSearchClearHistoryListener(this));
                break;
        }
    }

    /**
     * Puts the keyword under the same extra key that initView reads.
     */
    public static void start(Context context, final String searchContent) {
        final Intent intent = new Intent(context, ThirdSearchActivity.class);
        intent.putExtra("TAG_SEARCH_CONTENT", searchContent);
        context.startActivity(intent);
    }

    // 供监听器访问的方法
    public static TagFlowBinding getBinding(ThirdSearchActivity activity) {
        return activity.binding;
    }

    public static LayoutInflater getInflater(ThirdSearchActivity activity) {
        return activity.layoutInflater;
    }

    public static List<String> getSearchHistory(ThirdSearchActivity activity) {
        return activity.searchHistory;
    }

    public static TagAdapter<String> getHistoryAdapter(ThirdSearchActivity activity) {
        return activity.historyAdapter;
    }

}
