/*
 * Lets the user view and edit a profile made of an avatar and a nickname. initView requests the
 * current user info and builds a bottom dialog with camera, gallery and cancel actions. The camera
 * and gallery actions first go through a runtime permission request whose listeners receive this
 * activity. Each picked or captured image is uploaded from onActivityResult with an
 * UploadCallback, and the save click posts the nickname together with avatarUrl. The public static
 * helpers give those callback classes access to the activity's fields and steps.
 */
package citic.cindustry.efuli.app.user.setting.personinfo;

import citic.cindustry.efuli.R;
import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;

import citic.cindustry.efuli.base.BaseActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.network.ApiClient;
import app.network.ApiServerConfig;
import app.ui.toast.ToastUtil;
import app.ui.binding.SearchBarBaseBinding;
import modules.shop.main.ui.user.setting.personinfo.CameraPermissionListener;
import modules.shop.main.ui.user.setting.personinfo.GalleryPermissionListener;
import modules.shop.main.ui.user.setting.personinfo.UpdateInfoCallback;
import modules.shop.main.ui.user.setting.personinfo.UploadCallback;
import modules.shop.main.ui.user.setting.personinfo.UserInfoCallback;

import java.io.File;
import java.util.HashMap;

public class PersonInfoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned in createBinding; every view access in initView, the result handler and the click
     * handler reads it afterward.
     */
    public SearchBarBaseBinding binding;

    public Dialog dialog;

    /**
     * Starts empty and changes only through setAvatarUrl. The save request sends whatever it holds
     * at that moment, so saving before any upload sends an empty avatar.
     */
    public String avatarUrl = "";

    /**
     * Target of the camera capture, set by openCamera just before the capture intent starts. The
     * camera result branch reads its path, so it must still refer to the same file when the result
     * arrives.
     */
    public File cameraFile;

    /**
     * Changed and read only through the static setDialogShowing and isDialogShowing helpers; no
     * instance method of this class reads it.
     */
    public boolean dialogShowing;

    // Static helpers used by the callbacks of this screen.
    public static String setAvatarUrl(PersonInfoActivity activity, String avatarUrl) {
        activity.avatarUrl = avatarUrl;
        // Returns the value it stored, so a caller can assign and use it in one expression.
        return avatarUrl;
    }

    public static boolean isDialogShowing(PersonInfoActivity activity) {
        return activity.dialogShowing;
    }

    /**
     * Runs the camera path: makeCacheDir creates the image directory, then opens the camera.
     */
    public static void runMakeCacheDir(PersonInfoActivity activity) {
        activity.makeCacheDir();
    }

    public static void runOpenGallery(PersonInfoActivity activity) {
        activity.openGallery();
    }

    public static SearchBarBaseBinding getBinding(PersonInfoActivity activity) {
        return activity.binding;
    }

    public static boolean setDialogShowing(PersonInfoActivity activity, boolean dialogShowing) {
        activity.dialogShowing = dialogShowing;
        return dialogShowing;
    }

    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        // Inflates the profile layout as the content view and keeps the typed binding for the
        // fields used below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_person_info);
        return binding;
    }

    @Override
    public void initView() {
        // The request goes out before the dialog is built; its response is handled later by
        // UserInfoCallback, which is given this activity.
        loadUserInfo();
        dialog = new Dialog(this, R.style.DialogTheme);
        // A null parent is passed because the view gets its parent from the dialog's
        // setContentView below.
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_photo, null);
        contentView.findViewById(R.id.take_photo).setOnClickListener(this);
        contentView.findViewById(R.id.choose_gallery).setOnClickListener(this);
        contentView.findViewById(R.id.photo_cancel).setOnClickListener(this);
        dialog.setContentView(contentView);
        // Reshapes the dialog window into a full-width sheet anchored at the bottom and sized to
        // its content. The attributes must be written back with setAttributes for the change to
        // apply.
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(layoutParams);
        binding.iconImage.setOnClickListener(this);
        binding.cancelText.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4097 is the request code used by openGallery, so this branch handles a picked image; the
        // RESULT_OK check keeps cancelled picks out.
        if (resultCode == RESULT_OK && requestCode == 4097) {
            // picked from gallery
            Uri uri = data.getData();
            // Resolves the content URI to a file path through the media DATA column, because the
            // upload call takes a path rather than a URI.
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor cursor = managedQuery(uri, proj, null, null, null);
            // Stays empty when the cursor is null, the column is missing, the cursor has no row or
            // the stored value is null.
            String path = "";
            if (cursor != null) {
                int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (column_index >= 0 && cursor.moveToFirst() && !cursor.isNull(column_index)) {
                    path = cursor.getString(column_index);
                }
            }
            Log.i("selectPath", "----" + path);
            // The response goes to UploadCallback with this activity. Unlike the camera branch, no
            // preview or loading dialog is shown here.
            ApiClient.getInstance().uploadFile("https://api.mall.example/api/index/upload", path,
                    new UploadCallback(PersonInfoActivity.this));
        } else if (resultCode == RESULT_OK && requestCode == 8197) {
            // taken with the camera
            String path = cameraFile.getPath();
            // 8197 matches openCamera's request code. The captured file is shown as the avatar
            // preview right away, before the upload finishes.
            AppUtils.loadImage(path, binding.iconImage);
            showLoadingDialog();
            ApiClient.getInstance().uploadFile("https://api.mall.example/api/index/upload", path,
                    new UploadCallback(PersonInfoActivity.this));
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id; ids matching no case fall to default and do
        // nothing.
        switch (view.getId()) {
            case R.id.tag_icon:
                // avatar
                dialog.show();
                break;
            case R.id.choose_gallery:
                // choose from gallery
                dialog.dismiss();
                // requestEach emits one result per requested permission; GalleryPermissionListener
                // receives them along with this activity.
                new RxPermissions(this).requestEach(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new GalleryPermissionListener(this));
                break;
            case R.id.take_photo:
                // take a photo
                dialog.dismiss();
                // Camera and write storage are both requested because the capture is written to
                // external storage.
                new RxPermissions(this).requestEach(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new CameraPermissionListener(this));
                break;
            case R.id.photo_cancel:
                // cancel
                dialog.dismiss();
                break;
            case R.id.codeText:
                // save
                if (TextUtils.isEmpty(binding.searchInput.getText().toString())) {
                    ToastUtil.show("请填写昵称", Toast.LENGTH_SHORT);
                    return;
                }
                showLoadingDialog();
                // Avatar and nickname are always sent together, so the saved avatar is whatever
                // avatarUrl holds at this point.
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("avatar", avatarUrl);
                hashMap.put("nickname", binding.searchInput.getText().toString());
                ApiClient.getInstance().post2("https://api.mall.example/api/user/updateInfo", hashMap,
                        new UpdateInfoCallback(PersonInfoActivity.this));
                break;
            default:
                break;
        }
    }

    public void openCamera() {
        try {
            // The timestamped name gives each capture its own file, so an earlier photo is not
            // overwritten.
            String fileName = System.currentTimeMillis() + ".jpg";
            cameraFile = new File(Environment.getExternalStorageDirectory(), fileName);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The file is shared as a content URI under the authority made of the package name
            // plus ".provider". That authority must match a provider declared for the app, or
            // getUriForFile throws and the catch below shows the no-camera toast.
            Uri uri = FileProvider.getUriForFile(getApplicationContext(),
                    getApplicationContext().getPackageName() + ".provider", cameraFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // The camera app writes the full image to the given URI, which is why onActivityResult
            // reads cameraFile instead of the returned intent.
            startActivityForResult(intent, 8197);
        } catch (Exception e) {
            // Any exception in this block, including a missing capture app, ends in the same
            // toast.
            ToastUtil.show("未找到系统相机程序", Toast.LENGTH_SHORT);
        }
    }

    public void loadUserInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("key", "YOUR_API_KEY");
        map.put("mili_type", ApiServerConfig.miliType);
        ApiClient.getInstance().post2("https://api.mall.example/api/user/getUserInfo", map,
                new UserInfoCallback(PersonInfoActivity.this));
    }

    public final void openGallery() {
        // ACTION_PICK limited to image types; the result comes back to onActivityResult with
        // request code 4097.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, 4097);
    }

    public final void makeCacheDir() {
        // Builds the cache_images directory path under external storage, ending in a separator.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                + "cache_images" + File.separator;
        File dir = new File(path);
        if (!dir.exists()) {
            // mkdirs also creates any missing parent directories.
            dir.mkdirs();
        }
        String dirPath = dir.getPath();
        // Only a non-empty directory path leads on to the camera. The capture file itself is
        // placed in the storage root by openCamera, not in this directory.
        if (TextUtils.isEmpty(dirPath)) {
            ToastUtil.show("存储卡不存在", Toast.LENGTH_SHORT);
        } else {
            File file = new File(dirPath);
            openCamera();
        }
    }
}
