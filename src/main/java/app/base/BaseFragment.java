/*
 * Shared fragment base. onCreateView asks the subclass for a data binding, configures the
 * immersive status bar, creates the loading dialog if it is missing, then calls initView and
 * returns the binding's root view. The binding, the status bar handle and the dialog are kept in
 * public fields that onDestroyView releases. onHiddenChanged reapplies the status bar settings
 * when a hidden fragment is shown again. Small helpers show or hide the dialog, start an activity,
 * or finish the host activity.
 */
package app.base;

import citic.cindustry.efuli.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.ui.log.Logger2;
import app.util.AppUtils;
import ui.listener.LoadingDialog;

import com.gyf.immersionbar.ImmersionBar;

/**
 * 共有方法库
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Created in onCreateView only when an activity is attached, so it can stay null and turn
     * showLoading and hideLoading into no-ops.
     */
    public LoadingDialog loadingDialog;

    public ViewDataBinding mBinding;
    public ImmersionBar mStatusBarUtil;

    public void openActivity(Class<?> cls) {
        Intent intent = new Intent(getContext(), cls);
        startActivity(intent);
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            AppUtils.dismissDialogSafely(loadingDialog);
        }
    }

    public void closeActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        } else {
            Logger2.error("activity is null");
        }
    }

    public void showLoading() {
        if (loadingDialog != null) {
            AppUtils.showDialogSafely(loadingDialog);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // createBinding runs before initView so that initView can already use mBinding. The root
        // is returned afterwards, so createBinding must not return null.
        mBinding = createBinding(inflater, container, savedInstanceState);
        mStatusBarUtil = ImmersionBar.with(this);
        mStatusBarUtil.statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .init();

        // The null check keeps one dialog across view recreations unless onDestroyView cleared it.
        if (getActivity() != null && loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }

        initView();

        return mBinding.getRoot();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {

        if(mBinding!= null){
            mBinding.unbind();
            mBinding=null;
        }

        ImmersionBar.destroy(this);

        // The dialog is cancelled and dropped only while it is showing. A dialog that is not
        // showing stays assigned and is reused by the next view.
        if(loadingDialog  != null &&loadingDialog.isShowing()){
            loadingDialog.cancel();
            loadingDialog=null;
        }

        super.onDestroyView();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        // Reapplies the status bar configuration each time the fragment becomes visible through a
        // hide/show transaction.
        if (!hidden) {
            if (mStatusBarUtil != null) {
                mStatusBarUtil.init();
            }
        }

    }

    public abstract void initView();

    public abstract ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container,
                                                          Bundle savedInstanceState);

    @Override
    public void onResume() {
        super.onResume();
    }
}
