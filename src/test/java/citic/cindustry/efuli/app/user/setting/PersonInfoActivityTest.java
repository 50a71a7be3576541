/*
 * Edits the profile of the seed user logged in at setup, with camera and storage permissions
 * granted. The first test takes an avatar through the camera intent: it writes bytes to the
 * activity's cameraFile, delivers RESULT_OK and waits for avatarUrl to hold an uploaded path. It
 * then checks the empty-nickname toast, saves a new nickname, and compares both the locally saved
 * user and the Backend copy. The second test saves only a new nickname and checks that the avatar
 * sent is the one already on record.
 */
package citic.cindustry.efuli.app.user.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.util.AppUtils;
import citic.cindustry.efuli.Backend;
import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.user.setting.personinfo.PersonInfoActivity;

/** Job 7: edit the nickname and the avatar (taken with the camera, uploaded). */
@RunWith(RobolectricTestRunner.class)
public class PersonInfoActivityTest {

    @Before
    public void setUp() throws Exception {
        Backend.reset();
        SeedUser.login(SeedUser.ZHANGSAN);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void job7_editsNicknameAndAvatar() throws Exception {
        PersonInfoActivity a = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        // The name field must show the loaded nickname before the test edits anything.
        Backend.await(() -> "张三".equals(a.binding.searchInput.getText().toString()));

        a.binding.iconImage.performClick();
        assertTrue(a.dialog.isShowing());
        a.dialog.findViewById(R.id.take_photo).performClick();
        Intent camera = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera file gets a few bytes before the result is delivered, so the upload has a
        // non-empty file to send.
        Files.write(a.cameraFile.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
        Backend.await(() -> a.avatarUrl.startsWith("uploads/"));

        a.binding.searchInput.setText("");
        a.binding.cancelText.performClick();
        assertEquals("请填写昵称", ShadowToast.getTextOfLatestToast());
        a.binding.searchInput.setText("张三丰");
        a.binding.cancelText.performClick();
        Backend.await(a::isFinishing);
        assertEquals("张三丰", AppUtils.loadUser().getNickname());
        // Checked with endsWith because the saved avatar may carry a prefix before the uploads
        // path held in avatarUrl.
        assertTrue(AppUtils.loadUser().getAvatar().endsWith(a.avatarUrl));
        assertEquals("张三丰", SeedUser.login(SeedUser.ZHANGSAN).getString("nickname"));
    }

    @Test
    public void nicknameOnlySaveSendsTheCurrentAvatar() throws Exception {
        String avatar = SeedUser.login(SeedUser.ZHANGSAN).getString("avatar");
        PersonInfoActivity a = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        Backend.await(() -> "张三".equals(a.binding.searchInput.getText().toString()));
        a.binding.searchInput.setText("张三丰");
        a.binding.cancelText.performClick();
        Backend.await(a::isFinishing);
        // With no photo taken, avatarUrl keeps the avatar from the record, and that same value
        // must come back from the Backend.
        assertEquals(avatar, a.avatarUrl);
        assertEquals(avatar, SeedUser.login(SeedUser.ZHANGSAN).getString("avatar"));
    }
}
