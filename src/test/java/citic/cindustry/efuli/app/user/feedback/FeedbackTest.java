/*
 * Covers the feedback list and the add-feedback form. list opens FeedbackActivity for user 1 and
 * waits for a given entry count. addPicture plays back the image picker's result for one file and
 * waits until the number of uploaded pictures reaches the expected count. The submit test adds
 * four pictures, deletes one, fills the form, and waits for the form to finish and the list to
 * gain the new entry. The other tests feed in a file that is no image and step through the form's
 * validation toasts in the order they are checked.
 */
package citic.cindustry.efuli.app.user.feedback;

import static citic.cindustry.efuli.app.user.Screens.row;
import static citic.cindustry.efuli.app.user.Screens.text;
import static citic.cindustry.efuli.app.user.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import citic.cindustry.efuli.Backend;
import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.user.Screens;
import citic.cindustry.efuli.app.user.feedback.add.AddFeedbackActivity;

/** Jobs 69 and 70: the feedback list, a new feedback with up to 4 images; then the form's checks. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    /**
     * These bytes are written to the temp .png files that addPicture picks from the second picture
     * on.
     */
    private static final byte[] PNG = Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==", Base64.DEFAULT);

    @Before
    public void setUp() throws Exception {
        Backend.reset();
        Screens.login();
    }

    /**
     * Builds the list screen with a userId extra of 1 and returns only once feedbackList holds the
     * expected number of entries, so callers can read rows at once.
     */
    private static FeedbackActivity list(int expected) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class).putExtra("userId", 1);
        FeedbackActivity a = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
        until(() -> a.feedbackList.size() == expected);
        return a;
    }

    /** The user picks one picture in the image picker the add-picture view opens: first a photo to compress, then small ones. */
    private static void addPicture(AddFeedbackActivity a, int expected) throws Exception {
        a.binding.avatarView.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        // receiveResult below hands the result back under the request code of the intent taken
        // here.
        assertEquals(4113, picker.requestCode);
        // Screens.photo supplies the file for the first pick. Later picks use a fresh temp file
        // filled with PNG; for example, expected 3 writes PNG into a new pick*.png.
        File file = expected == 1 ? Screens.photo(null) : File.createTempFile("pick", ".png");
        if (expected > 1) Files.write(file.toPath(), PNG);
        // The picked path goes into the selectItems string list extra, one path per call.
        Intent result = new Intent().putStringArrayListExtra("selectItems", new ArrayList<>(Collections.singletonList(file.getPath())));
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, result);
        // The wait is on imageUrls rather than imagePaths, so the call returns only once the
        // picture has been processed. With expected 2, it waits until two URLs exist.
        until(() -> a.imageUrls.size() == expected);
    }

    @Test
    public void job69_listsTheUsersFeedback() throws Exception {
        // With one seeded feedback, contentLayout stays gone and the refreshable list is visible.
        FeedbackActivity a = list(1);
        assertEquals("希望增加更多健康类商品。", text(row(a.binding.recyclerView, 0), R.id.tv_message_content));
        assertEquals(View.GONE, a.binding.contentLayout.getVisibility());
        assertEquals(View.VISIBLE, a.binding.refreshLayout.getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void job70_submitsFeedbackWithUpToFourImages() throws Exception {
        FeedbackActivity feedback = list(1);
        feedback.binding.titleBar.findViewById(R.id.rl_right).performClick();
        // The intent the list screen started is reused to build the form, so any extras it carries
        // reach the form.
        AddFeedbackActivity a = Robolectric.buildActivity(AddFeedbackActivity.class, shadowOf(feedback).getNextStartedActivity()).setup().get();
        // The wait for the three feedback types comes before the filter list is opened.
        until(() -> a.typeList.size() == 3);
        a.binding.statusText.performClick();
        assertEquals(View.VISIBLE, a.binding.filterList.getVisibility());
        // Row 1 is the type shown as 商品问题, which is submitted as type_id 2. Choosing it also hides
        // the list.
        row(a.binding.filterList, 1).performClick();
        assertEquals("商品问题", a.binding.statusText.getText().toString());
        assertEquals(View.GONE, a.binding.filterList.getVisibility());

        // i is the expected count after each pick: the first pick is the photo, and picks 2 to 4
        // are PNG files.
        for (int i = 1; i <= 4; i++) addPicture(a, i);
        assertEquals("4/4", a.binding.tvFeedbackPicCount.getText().toString());
        assertEquals(View.GONE, a.binding.avatarView.getVisibility());
        // At 4 of 4 the add-picture view is hidden. Deleting row 3 brings imagePaths down to 3 and
        // shows the view again.
        row(a.binding.resultList, 3).findViewById(R.id.iv_delete).performClick();
        assertEquals(3, a.imagePaths.size());
        assertEquals(View.VISIBLE, a.binding.avatarView.getVisibility());

        a.binding.keywordInput.setText("物流太慢了");
        // sortText submits. The form finishes, and the list screen, still alive, reloads to two
        // entries; the new one has type 2 and three image URLs.
        a.binding.sortText.performClick();
        until(() -> a.isFinishing() && feedback.feedbackList.size() == 2);
        assertTrue(feedback.feedbackList.stream().anyMatch(f -> f.getContent().equals("物流太慢了")
                && f.getType_id() == 2 && f.getImg_url().size() == 3 && f.getMobile().equals("13800138000")));
    }

    /** A picked file that is no image: the loading dialog goes, a toast says so, nothing is added. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPictureThatCantBeReadIsReported() throws Exception {
        AddFeedbackActivity a = Robolectric.buildActivity(AddFeedbackActivity.class).setup().get();
        a.binding.avatarView.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        File file = File.createTempFile("broken", ".png");
        // The file is 200 * 1024 zero bytes under a .png name, so its content is not an image.
        Files.write(file.toPath(), new byte[200 * 1024]);
        Intent result = new Intent().putStringArrayListExtra("selectItems", new ArrayList<>(Collections.singletonList(file.getPath())));
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, result);
        until(() -> "图片压缩失败，请重新选择".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure, the loading dialog must be dismissed and imagePaths must stay empty.
        assertFalse(a.loadingDialog.isShowing());
        assertEquals(0, a.imagePaths.size());
    }

    @Test
    public void feedbackFormChecks() throws Exception {
        // Each submit shows only the first failing check. An empty body fails first, then
        // 15412345678 and 15a12345678 are rejected as phone numbers, and with 15512345678 the
        // missing type is reported. The form never finishes.
        AddFeedbackActivity a = Robolectric.buildActivity(AddFeedbackActivity.class).setup().get();
        a.binding.sortText.performClick();
        assertEquals("请输入要反馈的内容", ShadowToast.getTextOfLatestToast());
        a.binding.keywordInput.setText("物流太慢了");
        a.binding.searchInput.setText("15412345678");
        a.binding.sortText.performClick();
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        a.binding.searchInput.setText("15a12345678");
        a.binding.sortText.performClick();
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        a.binding.searchInput.setText("15512345678");
        a.binding.sortText.performClick();
        assertEquals("请选择反馈类型", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }
}
