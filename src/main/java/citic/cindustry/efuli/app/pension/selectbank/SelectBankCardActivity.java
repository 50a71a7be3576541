/*
 * Lists the user's bank cards in a paged, pull-to-refresh list and sends delete requests for them.
 * initView registers the activity on EventBus, builds the adapter over the bankCards list, wires
 * the item, child, refresh and load-more listeners and requests page 1; onDestroy unregisters it.
 * The listener and callback objects are all built with this activity, and the static helpers at
 * the end let them read and change its list, adapter, binding and page. A
 * SELECT_BANKCARD_ACTIVITY_NOTIFY_REFRESH event resets to page 1 and reloads.
 */
package citic.cindustry.efuli.app.pension.selectbank;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.pension.bean.BankCardBean;
import citic.cindustry.efuli.app.pension.selectbank.add.AddBankCardActivity;
import citic.cindustry.efuli.base.BaseActivity;

import app.pension.bankcard.BankCardAdapter;
import app.pension.bankcard.BankCardChildClickListener;
import app.pension.bankcard.BankCardItemClickListener;
import app.pension.bankcard.BankCardListCallback;
import app.pension.bankcard.BankCardRefreshListener;
import app.pension.bankcard.SelectBankCardCallback;

import app.ui.binding.BaseRefreshRecyclerTitleBinding;
import app.util2.TextUtil;

import app.event.EventMessage;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectBankCardActivity extends BaseActivity implements View.OnClickListener {
    public BaseRefreshRecyclerTitleBinding binding;
    public BankCardAdapter adapter;
    /**
     * Backing list handed to the adapter as the same instance, so clearing it and calling
     * notifyDataSetChanged empties the visible list.
     */
    public ArrayList<BankCardBean.DataBean> bankCards;
    /**
     * Next page to request, starting at 1; setPage and nextPage change it from outside, and the
     * value 1 makes requestBankCardList clear the list first.
     */
    public int page = 1;

    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_bank_card);
        return binding;
    }

    @Override
    public void initView() {
        // Paired with unregister in onDestroy; EventBus rejects registering the same subscriber
        // twice, so this must run once per instance.
        EventBus.getDefault().register(this);
        bankCards = new ArrayList<>();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new BankCardAdapter(R.layout.item_bank_card, bankCards);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BankCardItemClickListener(this));
        adapter.setOnItemChildClickListener(new BankCardChildClickListener(this));
        binding.textView.setOnClickListener(this);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new BankCardRefreshListener(this));
        // Loads the first page as soon as the views are wired, since page starts at 1.
        requestBankCardList();
    }

    public final void requestBankCardList() {
        // On page 1 the old cards are dropped before the request goes out, so a refresh replaces
        // the list; for any later page the list is kept as it is.
        if (page == 1) {
            bankCards.clear();
            adapter.notifyDataSetChanged();
        }
        final HashMap<String, String> params = new HashMap<>();
        // The page number is put into params under "page" and posted; the reply goes to
        // BankCardListCallback, which holds this activity.
        TextUtil.putIntValue(page, params, "page").post2("https://backend.example/api/bankcard/bankCardList ", params, new BankCardListCallback(this));
    }

    public final void requestDeleteBankCard(int id) {
        final HashMap<String, String> params = new HashMap<>();
        // Sends the card id under "card_id"; the outcome goes to SelectBankCardCallback with this
        // activity, and nothing in this method changes the list.
        TextUtil.putIntValue(id, params, "card_id").post2("https://backend.example/api/bankcard/delBankCard ", params, new SelectBankCardCallback(this));
    }

    // Hides the loading dialog and stops both refresh indicators.
    public static void finishLoading(SelectBankCardActivity activity) {
        activity.dismissLoadingDialog();
        activity.binding.refreshLayout.finishRefresh();
        activity.binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so the list and adapter can be touched directly; other message keys
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyRefresh(EventMessage message) {
        if (message.key.equals("SELECT_BANKCARD_ACTIVITY_NOTIFY_REFRESH")) {
            // Setting page to 1 before the request makes it clear the old cards first.
            page = 1;
            requestBankCardList();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.company)
            openActivity(AddBankCardActivity.class);
    }

    /**
     * Static accessors taking the activity as argument give the listener and callback objects
     * built in initView a way to reach its fields.
     */
    public static ArrayList<BankCardBean.DataBean> getBankCards(SelectBankCardActivity activity) {
        return activity.bankCards;
    }

    public static BaseRefreshRecyclerTitleBinding getBinding(SelectBankCardActivity activity) {
        return activity.binding;
    }

    public static BankCardAdapter getAdapter(SelectBankCardActivity activity) {
        return activity.adapter;
    }

    public static void setPage(SelectBankCardActivity activity, int page) {
        activity.page = page;
    }

    /**
     * Moves to the following page, e.g. from 2 to 3, without requesting it; loadBankCards must be
     * called afterwards to fetch it.
     */
    public static void nextPage(SelectBankCardActivity activity) {
        activity.page++;
    }

    /**
     * Delegates to finishLoading unchanged.
     */
    public static void refreshView(SelectBankCardActivity activity) {
        finishLoading(activity);
    }

    public static void loadBankCards(SelectBankCardActivity activity) {
        activity.requestBankCardList();
    }

    /**
     * Goes through requestDeleteBankCard, so the result again arrives at SelectBankCardCallback.
     */
    public static void deleteBankCard(SelectBankCardActivity activity, int id) {
        activity.requestDeleteBankCard(id);
    }

}
