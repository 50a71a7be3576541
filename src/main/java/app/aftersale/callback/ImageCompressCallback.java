/*
 * Receives the result of a Luban image compression for the after-sale application screen. A
 * compressed file is handed to the activity's upload request; a failure closes the loading dialog,
 * logs the error and asks the user to choose the image again.
 */
package app.aftersale.callback;

import android.util.Log;
import android.widget.Toast;

import app.ui.toast.ToastUtil;

import citic.cindustry.efuli.app.user.aftersale.JDApplyAfterSaleActivity;

import java.io.File;

import top.zibin.luban.OnCompressListener;

/** 售后申请图片压缩回调，压缩完成后上传图片 */
public class ImageCompressCallback implements OnCompressListener {
    public final JDApplyAfterSaleActivity activity;

    public ImageCompressCallback(JDApplyAfterSaleActivity jDApplyAfterSaleActivity) {
        this.activity = jDApplyAfterSaleActivity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(File file) {
        Log.i("fileSize", "" + file.getAbsolutePath());

        // Unlike onError, this path leaves the loading dialog open while the upload runs.
        JDApplyAfterSaleActivity.requestUpload(this.activity, file.getAbsolutePath());
    }

    @Override
    public void onError(Throwable e) {
        activity.dismissLoadingDialog();
        Log.e("compress", "image compress failed", e);
        ToastUtil.show("图片压缩失败，请重新选择", Toast.LENGTH_SHORT);
    }
}
