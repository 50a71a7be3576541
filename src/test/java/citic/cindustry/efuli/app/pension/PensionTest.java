/*
 * Checks the pension screens: the balance and withdrawal log, withdrawing to a picked card, the
 * card list with deletion, adding a card with an SMS code, the pension tab on the home screen,
 * money input limits, and error messages. setUp resets Backend and logs in a user who has a
 * pension account. Screens open through open(), which records each controller so that tearDown can
 * destroy it. next() opens whatever screen the previous one started, using the same intent, so
 * flows across several screens run for real.
 */
package citic.cindustry.efuli.app.pension;

import static citic.cindustry.efuli.app.user.Screens.loadMoreOffline;
import static citic.cindustry.efuli.app.user.Screens.offline;
import static citic.cindustry.efuli.app.user.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.client.core.page.tab.TabFragment;
import app.util.AppUtils;
import app.pension.bankcard.BankCardRefreshListener;
import citic.cindustry.efuli.Backend;
import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.home.HomeActivity;
import citic.cindustry.efuli.app.pension.selectbank.SelectBankCardActivity;
import citic.cindustry.efuli.app.pension.selectbank.add.AddBankCardActivity;
import citic.cindustry.efuli.app.pension.withdraw.WithdrawActivity;
import citic.cindustry.efuli.common.webView.X5WebviewActivity;

/** Jobs 74-77: pension balance and withdrawal log, withdraw to a bank card, pick/list/delete and add bank cards. */
@RunWith(RobolectricTestRunner.class)
public class PensionTest {
    /**
     * This list is static, so it outlives each test instance. tearDown clears it after destroying
     * the screens, so that no controller is destroyed twice or kept past its test.
     */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Backend.reset();
        // Every test starts as the user with an account, and some tests switch users part-way
        // through.
        logIn("seed-token-zhangsan");
    }

    /** Destroyed screens leave EventBus, so no event of one test reaches a screen of another. */
    @After
    public void tearDown() {
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        opened.clear();
    }

    /** The logged-in state as the login callback saves it. */
    private static void logIn(String token) {
        // Writes the login flag, the token and a user JSON with a verified identity and a 16-digit
        // pension account. Tests that need another profile call AppUtils.saveUser again
        // afterwards.
        AppUtils.saveBoolean("IS_LOGIN", true);
        AppUtils.saveString("USER_TOKEN", token);
        AppUtils.saveUser("{\"user_id\":1,\"identity_verification\":1,\"pension_account\":\"6228480012345678\"}");
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() runs create, start and resume, so the screen's first requests have been sent by
        // the time it is returned.
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        opened.add(c);
        return c.get();
    }

    private static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent());
    }

    /** Opens the screen the activity started last. */
    private static Activity next(Activity from) throws Exception {
        // getNextStartedActivity consumes the intent. The class is loaded by its name, and the
        // same intent is passed on so that the new screen sees the extras its caller set.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    private static void frames() {
        // Advances the main looper clock by 500 ms, so delayed posts such as dialog dismissals and
        // list updates get run inside an await.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static View row(RecyclerView list, int position) {
        // Measuring and laying out at a fixed 1080x1920 makes the RecyclerView bind its holders.
        // Without a layout, findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View withText(View v, String text) {
        // A depth-first search that returns the first TextView whose text equals the given text,
        // and null when none matches. contentEquals compares a styled CharSequence by its
        // characters.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static void type(EditText field, String keys) {
        // Appends one character at a time, so input filters and watchers see each keystroke as in
        // typing. A single setText would not show the money limits tested below.
        for (char c : keys.toCharArray()) field.getText().append(String.valueOf(c));
    }

    @Test
    public void job74_balanceWithMaskedAccountAndPagedLog() throws Exception {
        WithdrawActivity a = open(WithdrawActivity.class);
        Backend.await(() -> a.withdrawList.size() == 2 && a.binding.accountText.length() > 0);
        // The masking keeps the first and last characters of the account: the 16 digits
        // 6228480012345678 become 6, then 14 asterisks, then 8.
        assertEquals("6**************8", a.binding.accountText.getText().toString());
        assertEquals("5000.00", a.binding.availableMoneyText.getText().toString());
        assertEquals(View.GONE, a.binding.emptyView.getVisibility());
        TextView card = row(a.binding.itemGrid, 0).findViewById(R.id.item_invest_income);
        assertTrue(card.getText().toString().endsWith(a.withdrawList.get(0).getCard_number()));
        // Fewer than 10 rows: the log has no further page.
        assertTrue(a.noMoreData);
        a.onLoadMore(a.binding.refreshHolder);
        assertEquals("暂无更多数据", toast());
        assertEquals(1, a.page);
    }

    @Test
    public void job75_withdrawToAPickedCard() throws Exception {
        WithdrawActivity a = open(WithdrawActivity.class);
        Backend.await(() -> a.withdrawList.size() == 2);
        // Submitting without a card stops at the first check and shows its toast.
        a.binding.primaryButton.performClick();
        assertEquals("请选择银行卡号", toast());

        a.binding.nameText.performClick();
        SelectBankCardActivity cards = (SelectBankCardActivity) next(a);
        Backend.await(() -> cards.bankCards.size() == 2);
        // Row 1 of the picker is the second seeded card. Clicking it finishes the picker and puts
        // the number into nameText of the withdraw screen.
        row(cards.binding.recyclerView, 1).performClick();
        assertTrue(cards.isFinishing());
        assertEquals("6217000010012345678", a.binding.nameText.getText().toString());

        a.binding.primaryButton.performClick();
        assertEquals("请输入提现金额", toast());
        type(a.binding.inputField, "100.5");
        a.binding.primaryButton.performClick();
        // frames() runs inside the poll so that delayed UI work can complete while the third log
        // row is awaited.
        Backend.await(() -> { frames(); return a.withdrawList.size() == 3; });
        assertEquals("100.50", a.withdrawList.get(0).getMoney());
        assertEquals("6217000010012345678", a.withdrawList.get(0).getCard_number());
        // The new row is first in the log, and the balance drops from 5000.00 by 100.50 to
        // 4899.50.
        Backend.await(() -> "4899.50".contentEquals(a.binding.availableMoneyText.getText()));
    }

    @Test
    public void job76_listPickAndDeleteBankCards() throws Exception {
        SelectBankCardActivity a = open(SelectBankCardActivity.class);
        Backend.await(() -> a.bankCards.size() == 2);
        View first = row(a.binding.recyclerView, 0);
        assertEquals("6222020200112233445", ((TextView) first.findViewById(R.id.tv_bankcard_no)).getText().toString());
        assertEquals(View.GONE, a.binding.emptyView.getVisibility());
        // a load-more that fails is asked for again by the next one
        loadMoreOffline(() -> new BankCardRefreshListener(a).onLoadMore(a.binding.refreshLayout));
        assertEquals(1, a.page);

        first.findViewById(R.id.view_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Clicking the delete view of row 0 opens a confirm dialog. Confirming removes that card,
        // which leaves the second card as the only one.
        assertTrue(withText(confirm.getWindow().getDecorView(), "确定删除银行卡?") != null);
        withText(confirm.getWindow().getDecorView(), "确定").performClick();
        Backend.await(() -> a.bankCards.size() == 1);
        assertEquals("6217000010012345678", a.bankCards.get(0).getCard_no());

        // Picking a card hands its number on and closes the screen.
        WithdrawActivity withdraw = open(WithdrawActivity.class);
        row(a.binding.recyclerView, 0).performClick();
        assertTrue(a.isFinishing());
        assertEquals("6217000010012345678", withdraw.binding.nameText.getText().toString());
    }

    @Test
    public void job77_addBankCardWithSmsCode() throws Exception {
        SelectBankCardActivity cards = open(SelectBankCardActivity.class);
        Backend.await(() -> cards.bankCards.size() == 2);
        cards.binding.textView.performClick();
        AddBankCardActivity a = (AddBankCardActivity) next(cards);

        // The submit checks run in order: phone present, phone well-formed (the 10-digit number is
        // rejected, the 11-digit one accepted), code present, card number present. Sending a code
        // with no phone fails first. codeInput is the field that holds the phone number here.
        a.binding.titleText.performClick();
        assertEquals("请填写手机号", toast());
        a.binding.submitButton.performClick();
        assertEquals("请输入手机号", toast());
        a.binding.codeInput.setText("1380013800");
        a.binding.submitButton.performClick();
        assertEquals("请填写正确的手机号", toast());
        a.binding.codeInput.setText("13800138000");
        a.binding.submitButton.performClick();
        assertEquals("请输入验证码", toast());

        a.binding.titleText.performClick();
        // The send button stops being clickable once the code has been sent, which marks the
        // request as done before Backend.smsCode is read.
        Backend.await(() -> !a.binding.sendCodeButton.isClickable());
        a.binding.remarkInput.setText(Backend.smsCode("13800138000"));
        a.binding.submitButton.performClick();
        assertEquals("请输入银行卡号", toast());
        a.binding.nameInput.setText("6228481234567890123");
        a.binding.submitButton.performClick();
        Backend.await(a::isFinishing);
        // The card list of the screen that opened the add-card screen reloads to 3 cards, with the
        // new card last.
        Backend.await(() -> cards.bankCards.size() == 3);
        assertEquals("6228481234567890123", cards.bankCards.get(2).getCard_no());
    }

    @Test
    public void pensionTab_showsBalanceAndLog_reloadsWhenTappedAgain_leadsAUserWithoutAccountToOpenIt() throws Exception {
        HomeActivity home = open(HomeActivity.class);
        home.findViewById(R.id.rl_iv_tab_2).performClick();
        // Tab 2 of the home screen holds the pension TabFragment. The poll waits for both the two
        // log rows and the balance text.
        TabFragment tab = (TabFragment) home.fragments.get(2);
        Backend.await(() -> tab.adapter.getData().size() == 2 && tab.binding.confirmText.length() > 0);
        assertEquals("5000.00", tab.binding.confirmText.getText().toString());
        assertEquals("6**************8", tab.binding.loadingText.getText().toString());

        // A withdrawal made in WithdrawActivity shows once the tab is tapped again.
        tab.binding.cancelText.performClick();
        WithdrawActivity w = (WithdrawActivity) next(home);
        w.binding.nameText.setText("6222020200112233445");
        type(w.binding.inputField, "100");
        w.binding.primaryButton.performClick();
        Backend.await(() -> { frames(); return w.withdrawList.size() == 3; });
        home.findViewById(R.id.rl_iv_tab_2).performClick();
        // Tapping the tab again reloads it: 3 rows, and 5000.00 minus 100 gives 4900.00.
        Backend.await(() -> tab.adapter.getData().size() == 3 && "4900.00".contentEquals(tab.binding.confirmText.getText()));

        // Without a pension account the withdraw view starts the 我的 tab's open-account flow (job 14).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppUtils.saveString("USER_TOKEN", "seed-token-lisi");
        AppUtils.saveUser("{\"user_id\":2,\"identity_verification\":0,\"pension_account\":\"\",\"level\":\"\",\"orderCount\":{}}");
        tab.binding.cancelText.performClick();
        Backend.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent verify = shadowOf(home).getNextStartedActivity();
        assertEquals(X5WebviewActivity.class.getName(), verify.getComponent().getClassName());
        assertEquals(1, verify.getIntExtra("type", 0));
    }

    @Test
    public void moneyInputKeepsAtMostTwoDecimals() {
        WithdrawActivity a = open(WithdrawActivity.class);
        EditText money = a.binding.inputField;
        // The third decimal is refused: 12.345 becomes 12.34.
        type(money, "12.345");
        assertEquals("12.34", money.getText().toString());
        money.setText("");
        // A leading dot gets a 0 in front and the second dot is refused, so .5. becomes 0.5.
        type(money, ".5.");
        assertEquals("0.5", money.getText().toString());
    }

    @Test
    public void withdrawErrorsShowTheServersMessage() throws Exception {
        // No balance check in the app: the server refuses more than the balance.
        WithdrawActivity a = open(WithdrawActivity.class);
        Backend.await(() -> a.withdrawList.size() == 2);
        a.binding.nameText.setText("6222020200112233445");
        // 5000.01 is more than the 5000.00 balance, so the server's refusal message is shown and
        // the loading dialog closes.
        type(a.binding.inputField, "5000.01");
        a.binding.primaryButton.performClick();
        Backend.await(() -> "可提现余额不足".equals(toast()));
        assertFalse(a.loadingDialog.isShowing());

        // Offline, the submit and the log's refresh end and tell why.
        offline(() -> {
            a.binding.primaryButton.performClick();
            Backend.await(() -> "网络不可用".equals(toast()));
            assertFalse(a.loadingDialog.isShowing());
            ShadowToast.reset();
            // The refresh must end in RefreshState.None with the offline toast, so a failed
            // refresh does not leave the layout spinning.
            a.binding.refreshLayout.autoRefresh();
            until(() -> "网络不可用".equals(toast()) && a.binding.refreshLayout.getState() == RefreshState.None);
        });

        // A user with no pension account sees why nothing is shown.
        logIn("seed-token-lisi");
        // With the second user logged in, the screen shows the no-account toast and leaves the
        // account text empty.
        WithdrawActivity none = open(WithdrawActivity.class);
        Backend.await(() -> "您还未开通养老金账户".equals(toast()));
        assertEquals(0, none.binding.accountText.length());
    }
}
