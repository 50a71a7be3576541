/*
 * Drives the user-center screen: it fills the profile header, counter badges and account rows from
 * the locally stored user, and routes taps to other screens. refreshUserInfo does the redraw; it
 * runs in initView and whenever EventBus delivers a local-refresh or logout message. onResume,
 * onHiddenChanged and pull-to-refresh only post a NOTIFY_REQUEST_USER_INFO_REFRESH message, which
 * this class does not handle itself. Order entries go through an identity check whose listener
 * reuses the shared orderIntent. The account item either asks for camera permission and then an
 * AliToken, or asks the server for a signing page.
 */
package app.user.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.DisplayCutout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base.BaseFragment;
import app.event.EventMessage;
import app.network.ApiClient;
import app.ui.toast.ToastUtil;
import app.ui.binding.ListRefreshBinding;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.user.aftersale.ReturnActivity;
import citic.cindustry.efuli.app.user.bean.UserBean;
import citic.cindustry.efuli.app.user.collection.MyCollectionActivity;
import citic.cindustry.efuli.app.user.coupon.MyCouponActivity;
import citic.cindustry.efuli.app.user.feedback.FeedbackActivity;
import citic.cindustry.efuli.app.user.invite.InviteFriendActivity;
import citic.cindustry.efuli.app.user.message.MessageActivity;
import citic.cindustry.efuli.app.user.order.MyOrderActivity;
import citic.cindustry.efuli.app.user.send.HairRingActivity;
import citic.cindustry.efuli.app.user.setting.SettingActivity;
import citic.cindustry.efuli.app.user.setting.personinfo.PersonInfoActivity;
import citic.cindustry.efuli.app.user.shippingaddress.ShippingAddressActivity;
import citic.cindustry.efuli.common.webView.ErBiwActivity;
import citic.cindustry.efuli.common.webView.X5WebviewActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.AppUtils;

public class UserCenterFragment extends BaseFragment implements com.scwang.smart.refresh.layout.listener.OnRefreshListener, View.OnClickListener {

    /**
     * Set in createBinding; initView, refreshUserInfo and onRefresh reach every view through it.
     */
    public ListRefreshBinding binding;
    /**
     * Last user read by refreshUserInfo; null until a logged-in refresh has run, and not cleared
     * on the logged-out path.
     */
    public UserBean userBean;
    /**
     * Single MyOrderActivity intent built in initView and shared by all five order listeners, each
     * of which overwrites its "type" extra before starting it.
     */
    public Intent orderIntent;
    /**
     * Copied from userBean in refreshUserInfo and sent as the "userId" extra to the address and
     * feedback screens; it is 0 until a logged-in refresh.
     */
    public int userId;

    /**
     * Inflates fragment_user without attaching it to container, leaving attachment to the caller,
     * and keeps the binding for later view access.
     */
    @Override
    public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user, container, false);
        return binding;
    }

    @Override
    public void initView() {
        // The same mStatusBarUtil is set up again in onHiddenChanged each time the fragment is
        // shown.
        mStatusBarUtil.transparentStatusBar().statusBarDarkFont(true, 0.2f).init();
        // Paired with unregister in onDestroyView; EventBus throws if the same instance registers
        // twice, so this must run once per view.
        EventBus.getDefault().register(this);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setEnableLoadMore(false);
        // Draws the header from local data right away, before any refresh request goes out.
        refreshUserInfo();

        // On a screen with a cutout, rowThree gets a fixed 55dp top margin, for example 165px at
        // density 3.0; the getCutoutHeight call here only logs the inset.
        if (hasDisplayCutout(getActivity())) {
            getCutoutHeight();
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.rowThree.getLayoutParams();
            layoutParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 55.0f, getResources().getDisplayMetrics());
            binding.rowThree.setLayoutParams(layoutParams);

        }

        // Built once per view; the order listeners read it through getOrderIntent.
        orderIntent = new Intent(getContext(), MyOrderActivity.class);
        // Every listed view routes to onClick, which switches on the view id.
        binding.footerSix.setOnClickListener(this);
        binding.valueThree.setOnClickListener(this);
        binding.statusText.setOnClickListener(this);
        binding.emailText.setOnClickListener(this);
        binding.addressText.setOnClickListener(this);
        binding.footerTwo.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        binding.avatarIcon.setOnClickListener(this);
        binding.valueFive.setOnClickListener(this);
        binding.valueTwo.setOnClickListener(this);
        binding.headerLayout.setOnClickListener(this);
        binding.valueSix.setOnClickListener(this);
        binding.footerFour.setOnClickListener(this);
        binding.footerFive.setOnClickListener(this);
        binding.detailText.setOnClickListener(this);
        binding.footerThree.setOnClickListener(this);
        binding.footerOne.setOnClickListener(this);
        binding.footerLayout.setOnClickListener(this);
        binding.valueNine.setOnClickListener(this);
    }

    /**
     * Returns true only on API 28 or later, and only when the decor view's root insets exist and
     * report a cutout; getRootWindowInsets gives null before the view is attached, so the answer
     * is false then.
     */
    public static boolean hasDisplayCutout(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            View decorView = activity.getWindow().getDecorView();
            if (decorView != null) {
                WindowInsets windowInsets = decorView.getRootWindowInsets();
                DisplayCutout displayCutout = null;
                if (windowInsets != null) {
                    displayCutout = windowInsets.getDisplayCutout();
                }
                return displayCutout != null;
            }
        }
        return false;
    }

    /**
     * Returns the cutout's safe top inset in pixels, or 0 when insets or cutout are missing or an
     * exception is thrown, such as getActivity() being null after detachment.
     */
    public final int getCutoutHeight() {
        int height = 0;
        try {
            Window window = getActivity().getWindow();
            View decorView = window.getDecorView();
            // 获取 DecorView 中的缺失内容区域
            WindowInsets windowInsets = decorView.getRootWindowInsets();

            if (windowInsets == null) {
                return height;
            }

            DisplayCutout displayCutout = windowInsets.getDisplayCutout();
            if (displayCutout == null) {
                return height;
            }
            // 获取刘海屏高度
            height = displayCutout.getSafeInsetTop();
            Log.d("TAG", "刘海屏高度:" + height);
        } catch (Exception e) {
            Log.w("TAG", e);
        }

        return height;
    }

    /**
     * 刷新用户信息
     */
    public final void refreshUserInfo() {
        // The logged-in branch fills every field from the stored user. The logged-out branch hides
        // the badges and member rows and shows rowTwo, so each view toggled in one branch must be
        // reset in the other.
        if (AppUtils.isLoggedIn()) {
            userBean = AppUtils.loadUser();
            if (!getActivity().isFinishing()) {
                AppUtils.loadHttpImage(userBean.getAvatar(), binding.avatarIcon);
            }
            userId = userBean.getUser_id();

            // Stores the id in AppUtils.getPrefs() under "userId"; apply() writes asynchronously.
            AppUtils.getPrefs().edit().putInt("userId", userId).apply();
            binding.nameText.setText(userBean.getNickname());
            binding.phoneText.setText(userBean.getMobile_xing());
            // The float is cast to int, which truncates toward zero: 2.9 shows as 2, and 0.5
            // becomes 0, which hides the badge.
            int noticeNum = (int) AppUtils.parseFloatSafe(userBean.getNotice_num());
            if (noticeNum == 0) {
                binding.valueOne.setVisibility(View.GONE);
            } else {
                binding.valueOne.setVisibility(View.VISIBLE);
            }
            binding.valueOne.setText(String.valueOf(noticeNum));
            String level = userBean.getLevel();
            // An empty level appends the non-member text to the member-level prefix; any other
            // value is appended as is.
            if (level.isEmpty()) {
                binding.rowOne.setText(getString(R.string.member_level).concat("非会员"));
            } else {
                binding.rowOne.setText(getString(R.string.member_level).concat(userBean.getLevel()));
            }
            binding.rowFour.setVisibility(View.VISIBLE);
            binding.rowTwo.setVisibility(View.GONE);
            binding.rowFive.setVisibility(View.VISIBLE);
            // Only 0 and 1 are handled; for any other status, footerSix and arrowIcon keep
            // whatever they showed before.
            int identityVerification = userBean.getIdentity_verification();
            if (identityVerification == 0) {
                binding.footerSix.setText("创建养老金账户");
                binding.arrowIcon.setVisibility(View.VISIBLE);
            } else if (identityVerification == 1) {
                // TextUtils.isEmpty treats null as empty, so a verified user with no
                // pension_account keeps the create label.
                if (!TextUtils.isEmpty(userBean.getPension_account())) {
                    binding.footerSix.setText("养老金账户协议");
                } else {
                    binding.footerSix.setText("创建养老金账户");
                }
                binding.arrowIcon.setVisibility(View.GONE);
            }
            // Each of the five counts drives its own badge: 0 hides it, and any other number is
            // shown, e.g. unpayCount 3 shows "3" on footerSeven.
            UserBean.OrderCountBean uoc = userBean.getOrderCount();
            int unpayCount = uoc.getUnpayCount();
            int waitCount = uoc.getWaitCount();
            int receivedCount = uoc.getReceivedCount();
            int finishedCount = uoc.getFinishedCount();
            int afterSaleCount = uoc.getAfterSaleCount();
            if (unpayCount == 0) {
                binding.footerSeven.setVisibility(View.GONE);
            } else {
                binding.footerSeven.setVisibility(View.VISIBLE);
                binding.footerSeven.setText(String.valueOf(unpayCount));
            }
            if (waitCount == 0) {
                binding.footerNine.setVisibility(View.GONE);
            } else {
                binding.footerNine.setVisibility(View.VISIBLE);
                binding.footerNine.setText(String.valueOf(waitCount));
            }
            if (receivedCount == 0) {
                binding.footerEight.setVisibility(View.GONE);
            } else {
                binding.footerEight.setVisibility(View.VISIBLE);
                binding.footerEight.setText(String.valueOf(receivedCount));
            }
            if (finishedCount == 0) {
                binding.countText.setVisibility(View.GONE);
            } else {
                binding.countText.setVisibility(View.VISIBLE);
                binding.countText.setText(String.valueOf(finishedCount));
            }
            if (afterSaleCount == 0) {
                binding.valueEight.setVisibility(View.GONE);
            } else {
                binding.valueEight.setVisibility(View.VISIBLE);
                binding.valueEight.setText(String.valueOf(afterSaleCount));
            }
        } else {
            if (!getActivity().isFinishing()) {
                AppUtils.loadResourceImage(R.mipmap.default_avatar, binding.avatarIcon, true);
            }
            binding.rowFour.setVisibility(View.GONE);
            binding.rowTwo.setVisibility(View.VISIBLE);
            binding.rowFive.setVisibility(View.GONE);
            binding.footerSeven.setVisibility(View.GONE);
            binding.footerNine.setVisibility(View.GONE);
            binding.footerEight.setVisibility(View.GONE);
            binding.countText.setVisibility(View.GONE);
            binding.valueEight.setVisibility(View.GONE);
            binding.valueOne.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on the main thread, as view updates need. Only the local-refresh and logout actions
     * redraw; the request action this fragment posts is ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyRefreshUserInfo(EventMessage eventMessage) {
        if (eventMessage.action.equals("NOTIFY_LOCAL_USER_INFO_REFRESH") ||
                eventMessage.action.equals("NOTIFY_LOGOUT_TAG")) {
            refreshUserInfo();
        }
    }

    /**
     * Most entries call ensureLoggedIn and then the isClickAllowed gate before opening a screen.
     * The two ErBiwActivity entries skip the login check, and the five order entries go through
     * requireVerifiedUser with a listener for types 0 to 4.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Two ids share this branch.
            case R.id.head_layout:
            case R.id.tag_icon:
                if (AppUtils.ensureLoggedIn()) {
                    if (AppUtils.isClickAllowed()) {
                        openActivity(PersonInfoActivity.class);
                    }
                }
                break;
            case R.id.message_layout:
                if (AppUtils.ensureLoggedIn()) {
                    if (AppUtils.isClickAllowed()) {
                        openActivity(MessageActivity.class);
                    }
                }
                break;
            case R.id.my_collection_layout:
                if (AppUtils.ensureLoggedIn()) {
                    if (AppUtils.isClickAllowed()) {
                        startActivity(new Intent(getContext(), MyCollectionActivity.class));
                    }
                }
                break;
            case R.id.my_coupon_layout:
                if (AppUtils.ensureLoggedIn()) {
                    if (AppUtils.isClickAllowed()) {
                        openActivity(MyCouponActivity.class);
                    }
                }
                break;
            case R.id.my_invite_layout:
                if (AppUtils.ensureLoggedIn()) {
                    if (AppUtils.isClickAllowed()) {
                        startActivity(new Intent(getContext(), InviteFriendActivity.class));
                    }
                }
                break;
            case R.id.shipping_address_layout:
                if (AppUtils.ensureLoggedIn()) {
                    if (AppUtils.isClickAllowed()) {
                        // userId comes from the last refresh and is 0 if no logged-in refresh has
                        // run.
                        Intent intent = new Intent(getContext(), ShippingAddressActivity.class);
                        intent.putExtra("userId", userId);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.shipping_black_right_icon:
                if (AppUtils.ensureLoggedIn()) {
                    if (AppUtils.isClickAllowed()) {
                        openActivity(HairRingActivity.class);
                    }
                }
                break;
            case R.id.certification_right_icon:
                // The "type" extra is set only when the listener is called back, so the shared
                // intent carries the value of the entry tapped last.
                AppUtils.requireVerifiedUser(getActivity(), new OrderTypeZeroListener(this));
                break;
            case R.id.payment_icon:
                AppUtils.requireVerifiedUser(getActivity(), new OrderTypeOneListener(this));
                break;
            case R.id.verify_icon:
                AppUtils.requireVerifiedUser(getActivity(), new OrderTypeTwoListener(this));
                break;
            case R.id.send_icon:
                AppUtils.requireVerifiedUser(getActivity(), new OrderTypeThreeListener(this));
                break;
            case R.id.receive_icon:
                AppUtils.requireVerifiedUser(getActivity(), new OrderTypeFourListener(this));
                break;
            case R.id.main_setting_name:
                if (AppUtils.ensureLoggedIn()) {
                    if (AppUtils.isClickAllowed()) {
                        SettingActivity.launch(getContext());
                    }
                }
                break;
            case R.id.after_sale_service_layout:
                if (AppUtils.ensureLoggedIn()) {
                    if (AppUtils.isClickAllowed()) {
                        openActivity(ReturnActivity.class);
                    }
                }
                break;
            case R.id.certification_icon:
                // userBean is null until a logged-in refresh has run, so the tap ends with a toast
                // instead of reading it.
                if (userBean == null) {
                    ToastUtil.show("暂无个人资料", Toast.LENGTH_SHORT);
                    return;
                }

                // Status 0 asks for camera permission; PermissionGrantedConsumer then requests the
                // AliToken, whose callback opens the web page. Any other status posts to the
                // verify-result endpoint, and UserVerifyCallback hides the loading indicator on
                // every outcome.
                if (userBean.getIdentity_verification() == 0) {
                    // 开通养老金账户
                    RxPermissions rxPermissions = new RxPermissions(this);
                    // requestEach emits one Permission per requested name, here a single result
                    // for the camera.
                    rxPermissions.requestEach("android.permission.CAMERA").subscribe(new PermissionGrantedConsumer(this));
                } else {
                    // 查看养老金协议
                    showLoading();
                    String url = "https://api.service.example/api/user/verifyResult";
                    ApiClient.getInstance().post2(url, null, new UserVerifyCallback(this));
                }
                break;
            case R.id.about_efuli_layout:
                if (AppUtils.isClickAllowed()) {
                    Intent intent = new Intent(getContext(), ErBiwActivity.class);
                    // Both ErBiwActivity entries differ only in this extra: 1 here and 2 for
                    // service_layout.
                    intent.putExtra("type", 1);
                    startActivity(intent);
                }
                break;
            case R.id.feedback_layout:
                if (AppUtils.ensureLoggedIn()) {
                    if (AppUtils.isClickAllowed()) {
                        Intent intent = new Intent(getContext(), FeedbackActivity.class);
                        intent.putExtra("userId", userId);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.service_layout:
                if (AppUtils.isClickAllowed()) {
                    Intent intent = new Intent(getContext(), ErBiwActivity.class);
                    intent.putExtra("type", 2);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        // Only requests a refresh over EventBus; the screen redraws if a
        // NOTIFY_LOCAL_USER_INFO_REFRESH message later arrives.
        super.onResume();
        EventBus.getDefault().post(new EventMessage("NOTIFY_REQUEST_USER_INFO_REFRESH"));
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the view goes, matching initView, so events stop reaching a fragment
        // whose views are gone and a later initView can register again.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs when a hide or show toggles this fragment, not on first display. On becoming
        // visible it sets up the status bar again, null-checked, and posts a refresh request.
        if (!hidden) {
            if (mStatusBarUtil != null) {
                mStatusBarUtil.init();
            }
        }
        if (!hidden) {
            EventBus.getDefault().post(new EventMessage("NOTIFY_REQUEST_USER_INFO_REFRESH"));
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Repeats the cutout margin from initView so rowThree's spacing is reapplied before the
        // refresh request is posted.
        if (hasDisplayCutout(getActivity())) {
            getCutoutHeight();
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.rowThree.getLayoutParams();
            layoutParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 55.0f, getResources().getDisplayMetrics());
            binding.rowThree.setLayoutParams(layoutParams);
        }
        EventBus.getDefault().post(new EventMessage("NOTIFY_REQUEST_USER_INFO_REFRESH"));
        // refreshLayout.finishRefresh() runs at once, without waiting for the requested user info to arrive.
        refreshLayout.finishRefresh();
    }

    /**
     * Static entry used by PermissionGrantedConsumer; the loading indicator shown here is hidden
     * by AliTokenCallback on each outcome.
     */
    public static void requestAliToken(UserCenterFragment fragment) {
        fragment.showLoading();
        String url = "https://api.service.example/api/user/getAliToken";
        ApiClient.getInstance().post2(url, null, new AliTokenCallback(fragment));
    }

    /**
     * Static bridge that AliTokenCallback uses to reach openAliWebPage.
     */
    public static void showAliToken(UserCenterFragment fragment, String aliToken) {
        fragment.openAliWebPage(aliToken);
    }

    /**
     * Opens X5WebviewActivity with "type" 1 and the token as "aliToken"; a null token from the
     * reply is passed on unchanged.
     */
    public final void openAliWebPage(String aliToken) {
        Intent intent = new Intent(getContext(), X5WebviewActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("aliToken", aliToken);
        startActivity(intent);
    }

    /**
     * Returns the shared intent itself, so a putExtra on the result changes the intent that is
     * later started; it is null before initView.
     */
    public static Intent getOrderIntent(UserCenterFragment fragment) {
        return fragment.orderIntent;
    }
}
