/*
 * Collects a feedback report: the user picks one category tag, types a description and attaches
 * photos, and the result is posted as one request. Photos come back through onActivityResult, are
 * passed to the shared UploadFileHelper, and its callbacks onList and onComplete (this activity is
 * its DataCallback) add uploaded paths to the adapter and selectedPhotos or count failures.
 * onClick keeps exactly one tag in selectedTags and, on submit, checks the text and calls
 * uploadFeedback with at most five photos. initView must run before bindListeners, since the
 * latter uses the views found there; listener classes reach state through the static accessors.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.NetworkUtils;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.JKOrderPhotoAdapter;
import com.alsanix.skymonkey.patient.base.BasePubLeftActivity;
import com.alsanix.skymonkey.patient.bean.reqbean.JKOrderCenterRequest;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.manager.UploadFileHelper;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.ToastUtils;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.ui.listeners.ContentTextWatcher;
import app.ui.listeners.FeedBackCallback;
import app.ui.listeners.FeedBackDialogCallback;
import app.ui.listeners.FeedBackDialogListener;
import app.net.DataCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈页面
 */
public class FeedBackActivity extends BasePubLeftActivity implements DataCallback {

    /**
     * Result code whose returned list replaces the whole photo set instead of being uploaded; the
     * other handled codes are the literal 1 (upload a returned list) and 199 (upload the camera
     * image).
     */
    public static final int REQUEST_CODE_ADD_PHOTOS = 3;
    /**
     * Passed to setType on every submission built in uploadFeedback.
     */
    public static final int REQUEST_TYPE_FEEDBACK = 2;// 意见反馈的type
    public static final int MAX_PHOTO_COUNT = 5;
    public ArrayList<String> photoPaths;

    public String payType;
    public String uiType;
    public String videoType;
    public String cartoonType;
    public String layoutType;
    public String chatType;
    public String messageType;
    public String otherType;
    public JKOrderPhotoAdapter photoAdapter;
    /**
     * Holds exactly one tag text once bindListeners has run: it starts with the "other" tag, and
     * every tag click that leaves a view selected clears it and adds that view's text.
     */
    public List<String> selectedTags;
    public List<String> selectedIds;
    public String tagsJson;
    public String selectedIdsJson;
    public RecyclerView photoRecyclerView;
    public LinearLayout photoHintLayout;

    /**
     * Paths sent on submit; onList appends each uploaded path, and a REQUEST_CODE_ADD_PHOTOS
     * result replaces it wholesale.
     */
    public ArrayList<String> selectedPhotos;
    public ArrayList<String> uploadedPhotos;
    public ArrayList<String> photoList;
    /**
     * Size of the current upload batch, used as N in the "(1/N)" progress text.
     */
    public int selectedPhotoCount;
    public TextView photoCountText;
    /**
     * Reset to 0 before each batch so onList only reports failures from that batch.
     */
    public int failCount; // 记录失败的数量
    /**
     * Read from EXTRA_TYPE_JUMP in initView, 0 when the extra is absent.
     */
    public int jumpType;
    public static final String EXTRA_TYPE_JUMP = "extra_type_jump";

    public TextView hintView;
    public TextView videoTypeView;
    public TextView cartoonTypeView;
    public TextView layoutTypeView;
    public TextView chatTypeView;
    public TextView payTypeView;
    public TextView uiTypeView;
    public TextView messageTypeView;
    public TextView otherTypeView;
    public EditText problemEdit;
    public String content;

    /**
     * Used both as the grid's span count and as the RecyclerView's item view cache size, so photos
     * sit five to a row.
     */
    public static final int PHOTO_CACHE_SIZE = 5;
    public TextView submitView;
    public TextView fontCountText;

    /**
     * Stores type under EXTRA_TYPE_JUMP, which initView reads back into jumpType.
     */
    public static void start(Context mContext, int type) {
        Intent intent = new Intent(mContext, FeedBackActivity.class);
        intent.putExtra(EXTRA_TYPE_JUMP, type);
        mContext.startActivity(intent);
    }

    // 供外部回调类访问
    public static int getJumpType(FeedBackActivity activity) {
        return activity.jumpType;
    }

    /**
     * Returns the live list, not a copy, so changes by a caller alter the tags the next submit
     * sends.
     */
    public static List<String> getSelectedTags(FeedBackActivity activity) {
        return activity.selectedTags;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public String getPageTitle() {
        return "意见反馈";
    }

    @Override
    public int getRightIconRes() {
        return 0;
    }

    @Override
    public boolean isBarDark() {
        return false;
    }

    @Override
    public void onRightClick() {

    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public boolean hasRightIcon() {
        return false;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        // Cleared on every initView so a recreated page starts with no counted failures.
        failCount = 0;
        Intent intent = getIntent();
        jumpType = getIntent().getIntExtra(EXTRA_TYPE_JUMP, 0);

        // photoPaths is handed to the adapter below and the other lists are filled by onList and
        // onActivityResult, so all must exist before any upload result arrives.
        photoList = new ArrayList<>();
        photoPaths = new ArrayList<>();
        selectedPhotos = new ArrayList<>();
        uploadedPhotos = new ArrayList<>();

        //上传病例照片
        photoHintLayout = findViewById(R.id.show_hide_line);
        // Shown until onList hides it after a successful upload; an emptied photo list brings it
        // back.
        photoHintLayout.setVisibility(View.VISIBLE);
        //输入文字的字数显示
        fontCountText = findViewById(R.id.tv_number_of_font);
        hintView = findViewById(R.id.tv_hint);
        videoTypeView = findViewById(R.id.feedback_vedio);
        cartoonTypeView = findViewById(R.id.feedback_kartun);
        layoutTypeView = findViewById(R.id.feedback_interface_dislocation);
        chatTypeView = findViewById(R.id.feedback_chat);
        payTypeView = findViewById(R.id.feedback_pay);
        uiTypeView = findViewById(R.id.feedback_ui);
        messageTypeView = findViewById(R.id.feedback_message);
        otherTypeView = findViewById(R.id.feedback_other);
        problemEdit = findViewById(R.id.feedback_details_problem);
        submitView = findViewById(R.id.feedback_submit);
        submitView.setBackgroundResource(R.drawable.shape_def_e0_text_bg_sel);

        photoRecyclerView = findViewById(R.id.rv_photo);
        photoCountText = findViewById(R.id.add_photo_number);
        //网格布局
        LinearLayoutManager manager = new GridLayoutManager(this, PHOTO_CACHE_SIZE);
        manager.setOrientation(RecyclerView.VERTICAL);
        photoRecyclerView.setLayoutManager(manager);
        photoRecyclerView.setItemViewCacheSize(PHOTO_CACHE_SIZE);
        photoAdapter = new JKOrderPhotoAdapter(photoPaths, this);
        photoRecyclerView.setAdapter(photoAdapter);

        // Routes image upload results to onList and onComplete on this activity.
        UploadFileHelper.getInstance().setPresenterType("support-pub").setCallback(this);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);//软键盘弹出时平移窗口

        // The prefix to highlight is passed separately from the full text together with the color
        // resource.
        CharSequence text =
                UiUtils.highlightText("温馨提示：" + "Acme客服的回复会提交至“发现-Acme助手”右上角的消息中，请您及时查收",
                        "温馨提示：", R.color.colorDarkGreenDef);
        hintView.setText(text);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 1 uploads the returned list at once; with 3 paths the dialog reads "(1/3)".
        if (resultCode == RESULT_OK && requestCode == 1 && data != null) {
            ArrayList<String> selectedImageList = data.getStringArrayListExtra("SELECTED_PHOTOS");
            selectedPhotoCount = selectedImageList.size();
            Logger.logInfo(this, "【选择图片结果】" + selectedImageList);

            // Reset before the upload starts so failures from an earlier batch don't change
            // onList's toast-or-dialog choice.
            failCount = 0;
            UploadFileHelper.getInstance().uploadImages(selectedImageList);

            // The progress dialog appears only when the network is connected; the upload call
            // above runs either way.
            if (NetworkUtils.isConnected()) {
                LoadingUtils.showProgressIconDialog(this, "正在上传(1/" + selectedPhotoCount + ")");
            }
        }

        // All three holders (selectedPhotos, the adapter and the upload helper) take the same
        // returned list, keeping them in step.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_ADD_PHOTOS) {
            ArrayList<String> selectedImageList = data.getStringArrayListExtra("SELECTED_PHOTOS");
            selectedPhotos = selectedImageList;
            photoAdapter.replaceUrls(selectedImageList);
            UploadFileHelper.getInstance().replacePaths(selectedImageList);

            if (selectedImageList.size() == 0 || selectedImageList == null) {
                photoHintLayout.setVisibility(View.VISIBLE);
            }
        }

        // Code 199 uploads the single image at the adapter's static cameraPath as a one-item
        // batch, so the progress text reads "(1/1)".
        if (resultCode == RESULT_OK && requestCode == 199) {
            ArrayList<String> list = new ArrayList<>();
            list.add(JKOrderPhotoAdapter.cameraPath);

            failCount = 0;
            UploadFileHelper.getInstance().uploadImages(list);
            selectedPhotoCount = list.size();

            if (NetworkUtils.isConnected()) {
                LoadingUtils.showProgressIconDialog(this, "正在上传(1/" + selectedPhotoCount + ")");
            }
        }
    }

    @Override
    public void bindListeners() {
        super.bindListeners();

        photoList = new ArrayList<>();
        selectedTags = new ArrayList<>();
        selectedIds = new ArrayList<>();
        // The "other" tag starts selected and in selectedTags, so a submit without any tag click
        // still sends one tag.
        otherTypeView.setSelected(true);
        otherType = otherTypeView.getText().toString();
        selectedTags.add(otherType);
        videoTypeView.setOnClickListener(this);
        submitView.setOnClickListener(this);
        cartoonTypeView.setOnClickListener(this);
        layoutTypeView.setOnClickListener(this);
        chatTypeView.setOnClickListener(this);
        messageTypeView.setOnClickListener(this);
        otherTypeView.setOnClickListener(this);
        payTypeView.setOnClickListener(this);
        uiTypeView.setOnClickListener(this);

        // Text changes go to a watcher that holds this activity.
        problemEdit.addTextChangedListener(new ContentTextWatcher(this));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.feedback_submit:
                // Trimmed first, so input of only spaces counts as empty and opens the dialog
                // instead of submitting.
                content = problemEdit.getText().toString().trim();
                // Both JSON strings only feed the log line below; the request takes the tag list
                // itself.
                tagsJson = GsonUtil.toJson2(selectedTags);
                selectedIdsJson = GsonUtil.toJson2(selectedIds);
                Logger.logInfo("tag==", tagsJson + "::" + selectedIdsJson);
                if (TextUtils.isEmpty(content)) {
                    DialogHelp.showMessageDialog("问题描述不能为空", "", "确定", new FeedBackDialogListener(this));
                } else {
                    if (UiUtils.containsInvalidXmlChar(content)) {
                        UiUtils.showToast((CharSequence) "不支持非法字符");
                        return;
                    }
                    // 更新到服务器上传入的是selectedPhotos.

                    if (selectedPhotos.size() > 5) {
                        ArrayList<String> list = new ArrayList<>();
                        for (int i = 0; i < 5; i++) {
                            list.add(selectedPhotos.get(i));
                        }
                        uploadFeedback(list);

                    } else {
                        uploadFeedback(selectedPhotos);
                    }
                }

                break;

            // Every tag case follows one pattern: toggle the view, and if it is now selected, make
            // its text the only entry of selectedTags and deselect the seven others; if the click
            // unselected it, it is selected again at once, so tapping the current tag never leaves
            // no tag chosen.
            case R.id.feedback_chat:
                chatTypeView.setSelected(!chatTypeView.isSelected());
                if (chatTypeView.isSelected()) {
                    chatType = chatTypeView.getText().toString();
                    selectedTags.clear();
                    selectedTags.add(chatType);
                    videoTypeView.setSelected(false);
                    cartoonTypeView.setSelected(false);
                    messageTypeView.setSelected(false);
                    layoutTypeView.setSelected(false);
                    otherTypeView.setSelected(false);
                    payTypeView.setSelected(false);
                    uiTypeView.setSelected(false);

                } else {
                    chatTypeView.setSelected(true);
                }
                break;

            case R.id.feedback_kartun:
                cartoonTypeView.setSelected(!cartoonTypeView.isSelected());
                if (cartoonTypeView.isSelected()) {
                    cartoonType = cartoonTypeView.getText().toString();
                    selectedTags.clear();
                    selectedTags.add(cartoonType);
                    videoTypeView.setSelected(false);
                    layoutTypeView.setSelected(false);
                    messageTypeView.setSelected(false);
                    chatTypeView.setSelected(false);
                    otherTypeView.setSelected(false);
                    payTypeView.setSelected(false);
                    uiTypeView.setSelected(false);
                } else {
                    cartoonTypeView.setSelected(true);
                }
                break;

            case R.id.feedback_vedio:
                videoTypeView.setSelected(!videoTypeView.isSelected());
                if (videoTypeView.isSelected()) {
                    videoType = videoTypeView.getText().toString();
                    selectedTags.clear();
                    selectedTags.add(videoType);
                    cartoonTypeView.setSelected(false);
                    layoutTypeView.setSelected(false);
                    messageTypeView.setSelected(false);
                    chatTypeView.setSelected(false);
                    otherTypeView.setSelected(false);
                    payTypeView.setSelected(false);
                    uiTypeView.setSelected(false);
                } else {
                    videoTypeView.setSelected(true);
                }
                break;

            case R.id.feedback_interface_dislocation:
                layoutTypeView.setSelected(!layoutTypeView.isSelected());
                if (layoutTypeView.isSelected()) {
                    layoutType = layoutTypeView.getText().toString();
                    selectedTags.clear();
                    selectedTags.add(layoutType);
                    videoTypeView.setSelected(false);
                    cartoonTypeView.setSelected(false);
                    messageTypeView.setSelected(false);
                    chatTypeView.setSelected(false);
                    otherTypeView.setSelected(false);
                    payTypeView.setSelected(false);
                    uiTypeView.setSelected(false);
                } else {
                    layoutTypeView.setSelected(true);
                }
                break;

            case R.id.feedback_pay:
                payTypeView.setSelected(!payTypeView.isSelected());
                if (payTypeView.isSelected()) {
                    payType = payTypeView.getText().toString();
                    selectedTags.clear();
                    selectedTags.add(payType);
                    videoTypeView.setSelected(false);
                    layoutTypeView.setSelected(false);
                    cartoonTypeView.setSelected(false);
                    messageTypeView.setSelected(false);
                    chatTypeView.setSelected(false);
                    otherTypeView.setSelected(false);
                    uiTypeView.setSelected(false);
                } else {
                    payTypeView.setSelected(true);
                }
                break;

            case R.id.feedback_message:
                messageTypeView.setSelected(!messageTypeView.isSelected());
                if (messageTypeView.isSelected()) {
                    messageType = messageTypeView.getText().toString();
                    selectedTags.clear();
                    selectedTags.add(messageType);
                    videoTypeView.setSelected(false);
                    layoutTypeView.setSelected(false);
                    cartoonTypeView.setSelected(false);
                    chatTypeView.setSelected(false);
                    otherTypeView.setSelected(false);
                    payTypeView.setSelected(false);
                    uiTypeView.setSelected(false);
                } else {
                    messageTypeView.setSelected(true);
                }
                break;
            case R.id.feedback_ui:
                uiTypeView.setSelected(!uiTypeView.isSelected());
                if (uiTypeView.isSelected()) {
                    uiType = uiTypeView.getText().toString();
                    selectedTags.clear();
                    selectedTags.add(uiType);
                    videoTypeView.setSelected(false);
                    layoutTypeView.setSelected(false);
                    cartoonTypeView.setSelected(false);
                    messageTypeView.setSelected(false);
                    chatTypeView.setSelected(false);
                    otherTypeView.setSelected(false);
                    payTypeView.setSelected(false);
                } else {
                    uiTypeView.setSelected(true);
                }
                break;
            // Same pattern as the other tags; here the other views are deselected before the list
            // is updated, which gives the same end state.
            case R.id.feedback_other:
                otherTypeView.setSelected(!otherTypeView.isSelected());
                if (otherTypeView.isSelected()) {
                    otherType = otherTypeView.getText().toString();
                    videoTypeView.setSelected(false);
                    layoutTypeView.setSelected(false);
                    cartoonTypeView.setSelected(false);
                    chatTypeView.setSelected(false);
                    messageTypeView.setSelected(false);
                    payTypeView.setSelected(false);
                    uiTypeView.setSelected(false);
                    selectedTags.clear();
                    selectedTags.add(otherType);
                } else {
                    otherTypeView.setSelected(true);
                }
                break;
            default:
                break;


        }
    }


    /**
     * Builds the request from selectedTags, the content set by the submit click, the given images
     * and REQUEST_TYPE_FEEDBACK with no order number, so it must run after content is read; the
     * response goes to a FeedBackCallback holding this activity.
     */
    public void uploadFeedback(ArrayList<String> images) {
        LoadingUtils.showLoading(this, "请稍候...");

        JKOrderCenterRequest jkOrderCenterRequest = new JKOrderCenterRequest();
        jkOrderCenterRequest.setTags(selectedTags);
        jkOrderCenterRequest.setContent(content);
        jkOrderCenterRequest.setImages(images);
        jkOrderCenterRequest.setType(REQUEST_TYPE_FEEDBACK);
        jkOrderCenterRequest.setOrderNo(null);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.patient-app.example/help/v1/question/create", jkOrderCenterRequest
                , new FeedBackCallback(this));
    }

    /**
     * Each uploaded path is appended in order to the adapter, selectedPhotos and uploadedPhotos,
     * so the grid and the submit list grow together.
     */
    @Override
    public void onList(ArrayList<String> list) {//图片上传成功返回值的集合
        LoadingUtils.dismissLoadingDialog();
        for (int i = 0; i < list.size(); i++) {
            photoAdapter.addPhoto(list.get(i));
            selectedPhotos.add(list.get(i));
            uploadedPhotos.add(list.get(i));
        }
        //如果上传了图片 将提示布局隐藏
        if (list != null && list.size() > 0) {
            photoHintLayout.setVisibility(View.GONE);
        }
        Logger.logInfo("UploadCaseNewMainActivi", "999" + selectedPhotos.size() + selectedPhotos.toString());
        //上传成功的反馈  如果全部成功 则在Toast提示
        if (failCount == 0) {
            ToastUtils.showVerticalIconToast(this, R.drawable.success_right, "成功上传" + "(" + list.size() + "/" + list.size() + ")");
            LoadingUtils.dismissLoadingHud();
            //如果不全部成功  在Dailog提示
        } else {
            DialogHelp.showMessageDialog("成功上传" + list.size() + "张,失败" + failCount + "张", "", "确定", new FeedBackDialogCallback(this));
        }
        // Scrolls to the position equal to the adapter's photo count after the new photos were
        // added.
        photoRecyclerView.smoothScrollToPosition(photoAdapter.getUrlCount());
    }

    /**
     * Each call raises failCount by one; only failures counted before the batch's onList call
     * appear in its dialog.
     */
    @Override
    public void onComplete() {//图片上传失败回调
        Logger.logInfo("UploadCaseNewMainActivi", "faild");
        failCount++;
        LoadingUtils.dismissLoadingHud();
    }

    @Override
    public void onItem(String url, int count) {

    }


}
