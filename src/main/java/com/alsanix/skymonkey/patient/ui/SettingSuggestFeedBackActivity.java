/*
 * Runs the feedback form, where the user picks one problem category, describes the problem and
 * attaches photos. The eight category views behave as a single selection: selecting one clears the
 * others, and tapping the selected one keeps it selected, so selectedTypes always holds one label.
 * Photos from the picker (request 1) or the camera (request 199) are compressed and uploaded one
 * by one through QiNiuSupportPresenter. showFailKey receives each finished upload's cloud path and
 * adds it to uploadedImageUrls and the photo adapter. On submit, the text is trimmed and checked
 * for invalid characters, then sent with the selected label and the uploaded URLs.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.AddFeedPhotoAdapter;
import com.alsanix.skymonkey.patient.base.BasePubLeftActivity;
import com.alsanix.skymonkey.patient.bean.SuggestFeedBackParamBean;
import com.alsanix.skymonkey.patient.ease.main.presenter.qiniu.QiNiuSupportPresenter;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.utils.BitmapCompressUtils;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.patient.business.module.ease.main.contract.qiniu.PhotoCertificationContract;
import app.ui.listeners.FeedbackTextWatcher;
import app.ui.listeners.SuggestFeedBackCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈
 */
public class SettingSuggestFeedBackActivity extends BasePubLeftActivity implements PhotoCertificationContract.PhotoPickCallback {

    /**
     * 视屏问题
     */
    public TextView videoTypeView;
    /**
     * 卡顿问题
     */
    public TextView cartoonTypeView;
    /**
     * 聊天问题
     */
    public TextView chatTypeView;
    /**
     * 支付问题
     */
    public TextView payTypeView;
    /**
     * 界面及操作问题
     */
    public TextView uiTypeView;
    /**
     * 消息及通知问题
     */
    public TextView messageTypeView;
    /**
     * 其他问题
     */
    public TextView otherTypeView;
    /**
     * 版面错位
     */
    public TextView interfaceDislocationView;
    /**
     * 字数
     */
    public TextView fontCountView;
    public EditText problemDetailEdit;
    public TextView submitView;
    /**
     * 相片
     */
    public RecyclerView photoRecycler;
    public QiNiuSupportPresenter qiNiuPresenter;
    public AddFeedPhotoAdapter photoAdapter;

    /**
     * List handed to AddFeedPhotoAdapter in initView.
     */
    public ArrayList<String> selectedPhotos;
    /**
     * Cloud paths of finished uploads, kept in the order they complete; this is the image list
     * sent in the feedback request.
     */
    public ArrayList<String> uploadedImageUrls;
    public ArrayList<String> photoPaths;
    public String feedbackContent;
    /**
     * Holds the label text of the selected category; bindListeners seeds it with one entry and
     * every category branch clears it before adding, so it stays at one element.
     */
    public List<String> selectedTypes;
    public int photoCount = 0;
    public static final int feedbackTypeLimit = 2;
    /**
     * Number of columns in the photo grid.
     */
    public static final int photoGridSpan = 5;

    public String videoTypeText;
    public String cartoonTypeText;
    public String interfaceTypeText;
    public String chatTypeText;
    public String payTypeText;
    public String messageTypeText;
    public String otherTypeText;
    public String uiTypeText;

    public String tagsJson;
    /**
     * Serialized into imagesJson on submit; imagesJson is only logged, and the request carries
     * uploadedImageUrls.
     */
    public List<String> imageList;
    public String imagesJson;
    public TextView addPhotoNumberView;

    /**
     * Visible when the form opens and hidden as soon as any image upload starts.
     */
    public LinearLayout showHideLine;

    @Override
    public void initView () {
        super.initView();
        // Created before the adapter below, which is built on this list.
        selectedPhotos = new ArrayList<>();
        showHideLine = findViewById(R.id.show_hide_line);
        showHideLine.setVisibility(View.VISIBLE);
        fontCountView = findViewById(R.id.tv_number_of_font);

        videoTypeView = findViewById(R.id.feedback_vedio);
        cartoonTypeView = findViewById(R.id.feedback_kartun);
        interfaceDislocationView = findViewById(R.id.feedback_interface_dislocation);
        chatTypeView = findViewById(R.id.feedback_chat);
        payTypeView = findViewById(R.id.feedback_pay);
        uiTypeView = findViewById(R.id.feedback_ui);
        messageTypeView = findViewById(R.id.feedback_message);
        otherTypeView = findViewById(R.id.feedback_other);
        problemDetailEdit = findViewById(R.id.feedback_details_problem);
        submitView = findViewById(R.id.feedback_submit);
        submitView.setBackgroundResource(R.drawable.shape_def_e0_text_bg_sel);

        photoRecycler = findViewById(R.id.rv_photo);
        addPhotoNumberView = (TextView) findViewById(R.id.add_photo_number);

        // GridLayoutManager is a LinearLayoutManager subclass, so it fits this variable type; with
        // photoGridSpan it lays out photos five per row, scrolling vertically.
        LinearLayoutManager linearLayoutManager = new GridLayoutManager(this, photoGridSpan);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        photoRecycler.setLayoutManager(linearLayoutManager);
        // Keeps five item views cached, matching one row of the grid.
        photoRecycler.setItemViewCacheSize(5);
        photoAdapter = new AddFeedPhotoAdapter(selectedPhotos, this);
        photoRecycler.setAdapter(photoAdapter);
        // Pan mode shifts the window up for the keyboard instead of resizing it, so the text box
        // and photo grid keep their layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void onActivityResult (int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Two result paths: request 1 returns picker selections under the "SELECTED_PHOTOS" extra,
        // and request 199 is a camera shot whose file path is read from the static
        // AddFeedPhotoAdapter.currentPhotoPath.
        if (resultCode == RESULT_OK) {
            // 选择图片
            if (requestCode == 1 && data != null) {
                Logger.logWarn("返回的图片信息", data.toString());
                // This local list shadows the photoPaths field, which is not changed here.
                ArrayList<String> photoPaths = data.getStringArrayListExtra("SELECTED_PHOTOS");
                Logger.logInfo(this, "【选择图片结果】" + photoPaths);
                // 压缩图片并上传
                for (int i = 0; i < photoPaths.size(); i++) {
                    // The compressed file's returned path, not the original, is what gets
                    // uploaded.
                    String path = BitmapCompressUtils.compressImage(photoPaths.get(i), null, 0, 10);
                    showHideLine.setVisibility(View.GONE);
                    // Each image is uploaded separately. Its cloud URL comes back through
                    // showFailKey, so completed uploads are added in the order they finish.
                    qiNiuPresenter.upload(path);
                }
            }
        }
        // 拍照
        if (resultCode == RESULT_OK && requestCode == 199) {
            // Takes the same compress-then-upload path as picked images, so camera shots also
            // arrive through showFailKey.
            String path = BitmapCompressUtils.compressImage(AddFeedPhotoAdapter.currentPhotoPath, null, 0, 10);
            showHideLine.setVisibility(View.GONE);
            qiNiuPresenter.upload(path);
        }
    }

    @Override
    public void onClick (View v) {
        // Each category branch follows one pattern. For example, with "other" selected, tapping
        // chat selects chat, sets selectedTypes to the chat label and deselects the rest. Tapping
        // chat again flips it off, and the else branch immediately selects it again, leaving the
        // list unchanged.
        switch (v.getId()) {
            // 视屏问题
            case R.id.feedback_vedio:
                videoTypeView.setSelected(!videoTypeView.isSelected());
                if (videoTypeView.isSelected()) {
                    // The visible label text is what gets stored, so the category sent to the
                    // server is the text shown on the view.
                    videoTypeText = videoTypeView.getText().toString();
                    selectedTypes.clear();
                    selectedTypes.add(videoTypeText);
                    cartoonTypeView.setSelected(false);
                    interfaceDislocationView.setSelected(false);
                    messageTypeView.setSelected(false);
                    chatTypeView.setSelected(false);
                    otherTypeView.setSelected(false);
                    payTypeView.setSelected(false);
                    uiTypeView.setSelected(false);
                } else {
                    videoTypeView.setSelected(true);
                }
                break;
            // 卡顿问题
            case R.id.feedback_kartun:
                cartoonTypeView.setSelected(!cartoonTypeView.isSelected());
                if (cartoonTypeView.isSelected()) {
                    cartoonTypeText = cartoonTypeView.getText().toString();
                    selectedTypes.clear();
                    selectedTypes.add(cartoonTypeText);
                    videoTypeView.setSelected(false);
                    interfaceDislocationView.setSelected(false);
                    messageTypeView.setSelected(false);
                    chatTypeView.setSelected(false);
                    otherTypeView.setSelected(false);
                    payTypeView.setSelected(false);
                    uiTypeView.setSelected(false);
                } else {
                    cartoonTypeView.setSelected(true);
                }
                break;
            // 版面错位
            case R.id.feedback_interface_dislocation:
                interfaceDislocationView.setSelected(!interfaceDislocationView.isSelected());
                if (interfaceDislocationView.isSelected()) {
                    interfaceTypeText = interfaceDislocationView.getText().toString();
                    selectedTypes.clear();
                    selectedTypes.add(interfaceTypeText);
                    videoTypeView.setSelected(false);
                    cartoonTypeView.setSelected(false);
                    messageTypeView.setSelected(false);
                    chatTypeView.setSelected(false);
                    otherTypeView.setSelected(false);
                    payTypeView.setSelected(false);
                    uiTypeView.setSelected(false);
                } else {
                    interfaceDislocationView.setSelected(true);
                }
                break;
            // 聊天问题
            case R.id.feedback_chat:
                chatTypeView.setSelected(!chatTypeView.isSelected());
                if (chatTypeView.isSelected()) {
                    chatTypeText = chatTypeView.getText().toString();
                    selectedTypes.clear();
                    selectedTypes.add(chatTypeText);
                    videoTypeView.setSelected(false);
                    cartoonTypeView.setSelected(false);
                    messageTypeView.setSelected(false);
                    interfaceDislocationView.setSelected(false);
                    otherTypeView.setSelected(false);
                    payTypeView.setSelected(false);
                    uiTypeView.setSelected(false);
                } else {
                    chatTypeView.setSelected(true);
                }
                break;
            // 支付问题
            case R.id.feedback_pay:
                payTypeView.setSelected(!payTypeView.isSelected());
                if (payTypeView.isSelected()) {
                    payTypeText = payTypeView.getText().toString();
                    selectedTypes.clear();
                    selectedTypes.add(payTypeText);
                    videoTypeView.setSelected(false);
                    interfaceDislocationView.setSelected(false);
                    cartoonTypeView.setSelected(false);
                    messageTypeView.setSelected(false);
                    chatTypeView.setSelected(false);
                    otherTypeView.setSelected(false);
                    uiTypeView.setSelected(false);
                } else {
                    payTypeView.setSelected(true);
                }
                break;
            // 界面及操作问题
            case R.id.feedback_ui:
                uiTypeView.setSelected(!uiTypeView.isSelected());
                if (uiTypeView.isSelected()) {
                    uiTypeText = uiTypeView.getText().toString();
                    selectedTypes.clear();
                    selectedTypes.add(uiTypeText);
                    videoTypeView.setSelected(false);
                    interfaceDislocationView.setSelected(false);
                    cartoonTypeView.setSelected(false);
                    messageTypeView.setSelected(false);
                    chatTypeView.setSelected(false);
                    otherTypeView.setSelected(false);
                    payTypeView.setSelected(false);
                } else {
                    uiTypeView.setSelected(true);
                }
                break;
            // 消息及推送问题
            case R.id.feedback_message:
                messageTypeView.setSelected(!messageTypeView.isSelected());
                if (messageTypeView.isSelected()) {
                    messageTypeText = messageTypeView.getText().toString();
                    selectedTypes.clear();
                    selectedTypes.add(messageTypeText);
                    videoTypeView.setSelected(false);
                    interfaceDislocationView.setSelected(false);
                    cartoonTypeView.setSelected(false);
                    chatTypeView.setSelected(false);
                    otherTypeView.setSelected(false);
                    payTypeView.setSelected(false);
                    uiTypeView.setSelected(false);
                } else {
                    messageTypeView.setSelected(true);
                }
                break;
            // 其他问题
            case R.id.feedback_other:
                otherTypeView.setSelected(!otherTypeView.isSelected());
                if (otherTypeView.isSelected()) {
                    otherTypeText = otherTypeView.getText().toString();
                    videoTypeView.setSelected(false);
                    interfaceDislocationView.setSelected(false);
                    cartoonTypeView.setSelected(false);
                    chatTypeView.setSelected(false);
                    messageTypeView.setSelected(false);
                    payTypeView.setSelected(false);
                    uiTypeView.setSelected(false);
                    selectedTypes.clear();
                    selectedTypes.add(otherTypeText);
                } else {
                    otherTypeView.setSelected(true);
                }
                break;
            case R.id.feedback_submit:
                // Trimmed so leading and trailing whitespace is not sent or counted in the check
                // below.
                feedbackContent = problemDetailEdit.getText().toString().trim();
                tagsJson = GsonUtil.toJson2(selectedTypes);
                imagesJson = GsonUtil.toJson2(imageList);
                Logger.logInfo("tag==", tagsJson + "::" + imagesJson);
                // Text containing invalid characters only shows a toast, and no request is made.
                if (UiUtils.containsInvalidXmlChar(feedbackContent)) {
                    UiUtils.showToast("不支持非法字符");
                } else {
                    submitFeedback();
                }
            default:
                break;
        }
    }

    /**
     * 提交用户反馈内容
     */
    public void submitFeedback () {
        // Dereferences feedbackContent and imagesJson for logging, so it relies on the submit
        // branch of onClick having set both first.
        Logger.logWarn("tags", feedbackContent.toString());
        Logger.logWarn("images", imagesJson.toString());
        // Only uploads that finished before submit are in uploadedImageUrls; any still in progress
        // are not included.
        SuggestFeedBackParamBean paramBean =
                new SuggestFeedBackParamBean(feedbackContent, selectedTypes, uploadedImageUrls);
        //访问postJsonAsync接口
        String url = "https://api.health-app.example/mem/v1/suggestion/feedback";
        // The server reply is handled by SuggestFeedBackCallback, which receives this activity.
        HttpUtil.getInstance().postJsonAsync(this, url, paramBean, new SuggestFeedBackCallback(this));
    }

    @Override
    public String getPageTitle () {
        return "意见反馈";
    }

    @Override
    public boolean isBarDark () {
        return false;
    }

    @Override
    public boolean getBindTokenStatu () {
        return true;
    }

    @Override
    public int getRightIconRes () {
        return 0;
    }

    @Override
    public void onRightClick () {

    }

    @Override
    public boolean hasRightIcon () {
        return false;
    }

    @Override
    public void initData () {
        // The presenter is attached here, before any image result can arrive, because
        // onActivityResult calls upload on it.
        qiNiuPresenter = new QiNiuSupportPresenter();
        // Also serves as the PhotoPickCallback, whose showFailKey, showUploadFailure and
        // showStatus methods this presenter calls back.
        qiNiuPresenter.attach(this);
        // uploadedImageUrls is created here because showFailKey appends to it and
        // submitFeedback sends it.
        uploadedImageUrls = new ArrayList<>();
        // Field list is created here; onActivityResult uses its own local list of the same name.
        photoPaths = new ArrayList<>();
    }

    @Override
    public void bindListeners () {
        super.bindListeners();
        // Lists are created here before the listeners are attached, because onClick uses
        // selectedTypes on the first tap.
        selectedPhotos = new ArrayList<>();
        selectedTypes = new ArrayList<>();
        imageList = new ArrayList<>();

        //        默认选中其他问题
        otherTypeView.setSelected(true);
        // Seeding the list with the label means that a submit without touching any category sends
        // "other".
        otherTypeText = otherTypeView.getText().toString();
        selectedTypes.add(otherTypeText);

        videoTypeView.setOnClickListener(this);
        submitView.setOnClickListener(this);
        cartoonTypeView.setOnClickListener(this);
        interfaceDislocationView.setOnClickListener(this);
        chatTypeView.setOnClickListener(this);
        messageTypeView.setOnClickListener(this);
        otherTypeView.setOnClickListener(this);
        payTypeView.setOnClickListener(this);
        uiTypeView.setOnClickListener(this);
        // The watcher receives this activity so it can reach the form's views while the user
        // types.
        problemDetailEdit.addTextChangedListener(new FeedbackTextWatcher(this));
    }

    @Override
    public int getLayoutId () {
        return R.layout.activity_suggestion_feedback;
    }

    @Override
    public void onBackClick () {
        finish();
    }

    @Override
    public void showStatus (int selectResult) {

    }

    @Override
    public void showUploadFailure (String qiNiuToken, String sourcePath) {

    }

    @Override
    public void showFailKey (String qiNiuCloudPath) {
        // Appending to both lists in the same call keeps the preview grid and the submitted URL
        // list in the same order and length.
        uploadedImageUrls.add(qiNiuCloudPath);
        photoAdapter.addUrl(qiNiuCloudPath);
    }
}
