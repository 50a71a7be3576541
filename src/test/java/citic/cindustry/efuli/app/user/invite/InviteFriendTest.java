/*
 * Tests sharing the invite poster to WeChat without the real app. setUp grants storage permission
 * and installs a WeChat package signed with the value the SDK keeps in its private
 * WX_APP_SIGNATURE field. share taps a target in the share dialog and rebuilds the request from
 * the intent sent to WeChat. answer builds a reply intent with WeChat.answer and sets up
 * WXEntryActivity with it. The test checks that the poster fills the width, the session and
 * timeline scenes, the thumbnail, and that the entry activity finishes on cancel, with its toast,
 * and on success.
 */
package citic.cindustry.efuli.app.user.invite;

import static citic.cindustry.efuli.app.user.Screens.until;
import static citic.cindustry.efuli.app.user.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.view.ViewGroup;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import citic.cindustry.efuli.Backend;
import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.user.Screens;
import citic.cindustry.efuli.wxapi.WXEntryActivity;
import citic.cindustry.efuli.wxapi.WeChat;

/** Job 71: the invite poster, shared to a WeChat chat or the moments; the test plays the WeChat app. */
@RunWith(RobolectricTestRunner.class)
public class InviteFriendTest {
    /**
     * The application under test, kept so setUp can grant permissions and install packages through
     * its shadow.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        Backend.reset();
        Screens.login();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // WeChat installed: its package, signed with the signature the SDK checks for.
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        // The field is private, so reflection opens it, and get(null) reads it as a static.
        signature.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // That one Signature is the only signature the installed package carries.
        weChat.signatures = new Signature[]{new Signature((String) signature.get(null))};
        shadowOf(app.getPackageManager()).installPackage(weChat);
    }

    /** Opens the share sheet, taps a target and returns the request the app sent to WeChat. */
    private static SendMessageToWX.Req share(InviteFriendActivity a, int target) {
        a.binding.button.performClick();
        ShadowDialog.getLatestDialog().findViewById(target).performClick();
        // The start of WeChat is read from the application's shadow, not the activity's.
        Intent toWeChat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        // The extras are turned back into a Req so the test can read its scene and message.
        return new SendMessageToWX.Req(toWeChat.getExtras());
    }

    /** WeChat answering the share: the intent extras the SDK's handleIntent reads. */
    private static WXEntryActivity answer(int errCode) {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        // Only errCode is set; the test sends a cancel reply and a success reply.
        resp.errCode = errCode;
        Intent intent = WeChat.answer(resp, WXEntryActivity.class);
        // Once WXEntryActivity is set up it has handled the reply, and callers check whether it
        // finished.
        return Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
    }

    @Test
    public void job71_sharesThePosterToAChatAndToTheMoments() throws Exception {
        InviteFriendActivity a = Robolectric.buildActivity(InviteFriendActivity.class).setup().get();
        // The poster loads asynchronously, so the test waits for a drawable before checking that
        // it fills the width.
        until(() -> a.binding.ivInviteFriend.getDrawable() != null);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, a.binding.ivInviteFriend.getLayoutParams().width);

        SendMessageToWX.Req toChat = share(a, R.id.with_wechat_session);
        assertEquals(SendMessageToWX.Req.WXSceneSession, toChat.scene);
        // A share to a chat must carry thumbnail bytes.
        assertNotNull(toChat.message.thumbData);
        // A cancel reply must finish the entry activity and show the cancel toast.
        assertTrue(answer(BaseResp.ErrCode.ERR_USER_CANCEL).isFinishing());
        assertEquals("取消了微信分享", ShadowToast.getTextOfLatestToast());

        // The second share goes to the timeline, and a success reply must also finish the entry
        // activity.
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, share(a, R.id.with_wechat_timeline).scene);
        assertTrue(answer(BaseResp.ErrCode.ERR_OK).isFinishing());
    }
}
