/*
 * Runs the form for submitting user feedback. The form takes a feedback type, a text description,
 * an optional contact phone and picked images. On start, initView wires two lists and posts a
 * request for the feedback types; FeedbackTypeCallback receives that response. A picked image
 * comes back through onActivityResult and is compressed with Luban, and the result goes to
 * FeedbackImageCompressCallback. On submit the form is checked in a fixed order: content, then
 * phone format, then type. Only after all three checks pass is the addAdvise request posted, using
 * typeId, userId and the imageUrls joined into one string.
 */
package citic.cindustry.efuli.app.user.feedback.add;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.AppUtils;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.user.bean.FeedbackTypeListBean;
import citic.cindustry.efuli.base.BaseActivity;

import app.network.ApiClient;
import app.ui.ImageLoader;
import app.ui.binding.FilterListBinding;
import app.ui.toast.ToastUtil;
import app.util2.TextUtil;

import ui.feedback.add.FeedbackImageAdapter;
import ui.feedback.add.FeedbackImageCompressCallback;
import ui.feedback.add.FeedbackImageRemoveListener;
import ui.feedback.add.FeedbackTypeAdapter;
import ui.feedback.add.FeedbackTypeCallback;
import ui.feedback.add.FeedbackUploadCallback;
import ui.feedback.add.FeedbackSubmitCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Handles taps on feedback-type rows through onItemClick and taps on its own views through
 * onClick.
 */
public class AddFeedbackActivity extends BaseActivity implements OnItemClickListener, View.OnClickListener {
    public FilterListBinding binding;
    public List<FeedbackTypeListBean> typeList = new ArrayList<>();
    public FeedbackTypeAdapter typeAdapter;
    public List<String> imagePaths = new ArrayList<>();
    public FeedbackImageAdapter imageAdapter;
    public List<String> imageUrls = new ArrayList<>();
    /**
     * userId comes from the intent and defaults to 0. typeId stays at the sentinel -1 until a type
     * row is tapped, and submit refuses to go on while it is -1.
     */
    public int userId, typeId = -1;

    /**
     * These static accessors hand the activity's lists, adapters and binding to the helper
     * callback and listener classes, which get the activity itself rather than the fields.
     */
    public static List<String> getImagePaths(AddFeedbackActivity activity) {
        return activity.imagePaths;
    }

    public static List<String> getImageUrls(AddFeedbackActivity activity) {
        return activity.imageUrls;
    }

    public static FeedbackImageAdapter getImageAdapter(AddFeedbackActivity activity) {
        return activity.imageAdapter;
    }

    public static FilterListBinding getBinding(AddFeedbackActivity activity) {
        return activity.binding;
    }

    public static List<FeedbackTypeListBean> getTypeList(AddFeedbackActivity activity) {
        return activity.typeList;
    }

    public static FeedbackTypeAdapter getTypeAdapter(AddFeedbackActivity activity) {
        return activity.typeAdapter;
    }

    @Override
    public ViewDataBinding createBinding(Bundle bundle) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_feedback);
        return binding;
    }

    @Override
    public void initView() {
        userId = getIntent().getIntExtra("userId", 0);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        binding.resultList.setLayoutManager(gridLayoutManager);
        // The adapter is built on the same imagePaths list instance, so changes made to imagePaths
        // show in the four-column grid once the adapter is notified.
        imageAdapter = new FeedbackImageAdapter(R.layout.item_picture, imagePaths);
        binding.resultList.setAdapter(imageAdapter);
        imageAdapter.setOnItemChildClickListener(new FeedbackImageRemoveListener(this));

        binding.avatarView.setOnClickListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        binding.filterList.setLayoutManager(linearLayoutManager);
        // typeList starts empty and backs this adapter. It is filled only after the type request
        // below gets a response.
        typeAdapter = new FeedbackTypeAdapter(R.layout.item_feedback_type, typeList);
        binding.filterList.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(this);
        binding.sortText.setOnClickListener(this);
        binding.statusText.setOnClickListener(this);

        /** init type list from server */
        ApiClient.getInstance().post2("https://api.portal.example/api/advise/getAdviseTypeList", null,
                new FeedbackTypeCallback(this));
    }

    /**
     * Static entry point that lets helper classes start an upload for a given activity instance.
     */
    public static void uploadImageOf(AddFeedbackActivity activity, String imagePath) {
        activity.uploadImage(imagePath);
    }

    /**
     * Uploads one local file. The response goes to FeedbackUploadCallback, which holds this
     * activity.
     */
    public final void uploadImage(String imagePath) {
        ApiClient.getInstance().uploadFile("https://api.portal.example/api/index/upload", imagePath,
                new FeedbackUploadCallback(this));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // Single-choice selection: the tapped index is marked selected and every other row is
        // cleared. For example, with three types and a tap on index 1, rows 0 and 2 are
        // unselected, statusText shows row 1's name and typeId becomes row 1's id.
        for (int j = 0; j < typeList.size(); j++) {
            if (i == j) {
                typeList.get(j).setSelect(true);
                binding.statusText.setText(typeList.get(i).getName());
                typeId = typeList.get(j).getId();
            } else {
                typeList.get(j).setSelect(false);
            }
        }
        typeAdapter.notifyDataSetChanged();
        // The type list is hidden after a choice and shown again only by tapping the status text.
        binding.filterList.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens the picker with camera allowed, videos excluded and at most one image. The
            // request code 4113 must match the check in onActivityResult, or the picked image is
            // ignored.
            case R.id.backImage:
                /** open the image picker */
                com.lcw.library.imagepicker.ImagePicker.getInstance()
                        .setTitle("选择图片")
                        .showCamera(true)
                        .showImage(true)
                        .showVideo(false)
                        .setMaxCount(1)
                        .setImageLoader(new ImageLoader(this))
                        .start(this, 4113);
                break;
            case R.id.status_text:
                binding.filterList.setVisibility(View.VISIBLE);
                break;
            case R.id.add_feedback_button:
                String question = binding.keywordInput.getText().toString();
                /** must write feedback description */
                if (TextUtils.isEmpty(question)) {
                    ToastUtil.showToast("请输入要反馈的内容", Toast.LENGTH_LONG);
                    return;
                }
                String contact = binding.searchInput.getText().toString();
                if (!TextUtils.isEmpty(contact)) {
                    // The contact is optional but, when given, it must be 11 digits with one of
                    // the listed prefixes. For example, 13812345678 passes as "138" plus eight
                    // digits, and 14612345678 fails because only 145 and 147 are accepted in the
                    // 14x range.
                    Pattern p = Pattern.compile("^((13[0-9])|(15[0-35-9])|(18[0-9])|(17[0-8])|(147|145))\\d{8}$");
                    if (!p.matcher(contact).matches()) {
                        ToastUtil.showToast("手机号码格式不正确", Toast.LENGTH_SHORT);
                        return;
                    }
                }

                /** choose type first */
                if (typeId == -1) {
                    ToastUtil.showToast("请选择反馈类型", Toast.LENGTH_SHORT);
                    return;
                }

                // The request map comes from TextUtil.initAndCreateMap and then gets user_id,
                // type_id and content. img_url is added only when at least one upload has produced
                // a URL.
                HashMap<String, String> addFeedbackMap = TextUtil.initAndCreateMap(this);
                addFeedbackMap.put("user_id", String.valueOf(userId));
                addFeedbackMap.put("type_id", String.valueOf(typeId));
                addFeedbackMap.put("content", question);

                // The first URL is appended as is. Each later URL is appended after passing
                // through TextUtil.newBuilder(",").
                if (imageUrls.size() != 0) {
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < imageUrls.size(); i++) {
                        if (i == 0) {
                            stringBuffer.append(imageUrls.get(i));
                        } else {
                            stringBuffer.append(TextUtil.newBuilder(",").append(imageUrls.get(i)).toString());
                        }
                    }
                    addFeedbackMap.put("img_url", stringBuffer.toString());
                }

                // An empty contact falls back to AppUtils.loadUser().getMobile(), so "mobile" is always put.
                addFeedbackMap.put("mobile", TextUtils.isEmpty(binding.searchInput.getText().toString())
                        ? AppUtils.loadUser().getMobile() : binding.searchInput.getText().toString());
                ApiClient.getInstance().post2("https://api.portal.example/api/advise/addAdvise", addFeedbackMap,
                        new FeedbackSubmitCallback(this));
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other requests, and cancelled picks, fall through without any work.
        if (requestCode == 4113 && resultCode == Activity.RESULT_OK) {
            /** get selected image path */
            ArrayList<String> selected = data.getStringArrayListExtra("selectItems");
            // Only the first entry is read, which matches the picker's maximum count of 1.
            String imagePath = selected.get(0);
            Log.i("imagePath", "-------" + imagePath);

            // The loading dialog is shown before compression starts, and the compress callback
            // receives this activity.
            showLoadingDialog();
            /** compress the selected image */
            top.zibin.luban.Luban.Builder compressBuilder = top.zibin.luban.Luban.with(this);
            compressBuilder.load(imagePath);
            compressBuilder.ignoreBy(100);
            compressBuilder.setCompressListener(new FeedbackImageCompressCallback(this));
            compressBuilder.launch();
        }
    }
}
