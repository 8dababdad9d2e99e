/*
 * Shows a feedback form where the user writes a problem, attaches photos and picks one of their
 * service orders, then posts it as a question. Photos reach the form in one of two ways:
 * onActivityResult gets paths back from a picker (request code 1) or a camera (request code 199)
 * and passes them to the shared UploadFileHelper. The helper reports back through the DataCallback
 * methods: onComplete counts failures and onList adds the uploaded results to the photo strip. The
 * order list is loaded page by page into a bottom dialog built once by showOrderDialog. Listener
 * and callback classes reach the activity's state through the static accessors at the end.
 */
package com.alsanix.skymonkey.patient.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.JKOrderPhotoAdapter;
import com.alsanix.skymonkey.patient.adapter.JkOrderAdapter;
import com.alsanix.skymonkey.patient.base.BasePubBarActivity;
import com.alsanix.skymonkey.patient.bean.ConsultRecorderResponseBean;
import com.alsanix.skymonkey.patient.bean.ServiceOrderData;
import com.alsanix.skymonkey.patient.bean.reqbean.JKOrderCenterRequest;
import com.alsanix.skymonkey.patient.bean.reqbean.ServiceOrderListRequest;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.manager.UploadFileHelper;
import com.alsanix.skymonkey.patient.ui.view.EmptyView;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.ToastUtils;
import com.alsanix.skymonkey.patient.utils.UiUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.net.DataCallback;
import app.ui.listeners.JKOrderCenterEmptyDialogListener;
import app.ui.listeners.JKOrderCenterItemClickListener;
import app.ui.listeners.JKOrderCenterNoOpDialogListener;
import app.ui.listeners.JKOrderListHttpCallback;
import app.ui.listeners.OrderCenterClickListener;
import app.ui.listeners.OrderCenterDialogListener;
import app.ui.listeners.OrderCenterImLoadCallback;
import app.ui.listeners.OrderCenterRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class JKOrderCenterActivity extends BasePubBarActivity implements DataCallback {

    /**
     * 来源（ID表示）
     */
    public static final String EXTRA_TYPE_JUMP = "extra_type_jump";

    /**
     * 服务订单列表
     */
    public List<ServiceOrderData> serviceOrderList;

    /**
     * 订单列表Adapter
     */
    public JkOrderAdapter orderAdapter;

    /**
     * 当前选择的订单
     */
    public ServiceOrderData selectedOrder;


    @BindView(R.id.rl_back)
    public RelativeLayout mRlBack;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.iv_right_icon)
    public ImageView mIvRightIcon;
    @BindView(R.id.rl_right_icon)
    public RelativeLayout mRlRightIcon;
    @BindView(R.id.iv_more)
    public ImageView mIvMore;
    @BindView(R.id.feedback_details_problem)
    public EditText mFeedbackDetailsProblem;
    @BindView(R.id.tv_number_of_font)
    public TextView mTvNumberOfFont;
    @BindView(R.id.add_photo_number)
    public TextView mAddPhotoNumber;
    @BindView(R.id.rv_photo)
    public RecyclerView mRvPhoto;
    @BindView(R.id.show_hide_line)
    public LinearLayout mShowHideLine;
    @BindView(R.id.feedback_submit)
    public TextView mFeedbackSubmit;
    @BindView(R.id.tv_order)
    public TextView mTvOrder;
    @BindView(R.id.tv_hint)
    public TextView mTvHint;
    /**
     * 刷新布局
     */
    public SmartRefreshLayout refreshLayout;

    /**
     * Source id taken from the launch intent; it is 0 when the extra is missing and is only read
     * back through getJumpType.
     */
    public int jumpType;
    /**
     * Backing list of photoAdapter; onList adds to it through photoAdapter.addPhoto.
     */
    public ArrayList<String> photoList;
    public JKOrderPhotoAdapter photoAdapter;
    //选择的图片内容
    public ArrayList<String> selectedPhotos;
    /**
     * 最大的上传图片数量
     */
    public static final int MAX_PHOTO_COUNT = 5;
    //问题描述
    public String problemDescription;

    /**
     * Bottom sheet that lists orders; showOrderDialog builds it lazily, and it stays null until
     * then, so tapping iv_more does nothing before the first build.
     */
    public Dialog dialog;
    /**
     * One-based page number sent by loadOrderList; initData resets it to 1 and nextPage moves it
     * forward.
     */
    public int page = 1;
    /**
     * Collects every result that onList receives; the request-code-3 branch of onActivityResult
     * replaces selectedPhotos but does not touch this list.
     */
    public ArrayList<String> uploadedPhotos;
    public List<ConsultRecorderResponseBean.DataBean> consultRecordList;

    /**
     * Total in the current upload batch, used only as N in the "正在上传(1/N)" loading text.
     */
    public int selectedPhotoCount;  //已选择的图片数量
    /**
     * onComplete increments this and onList reads it to choose between the success toast and the
     * partial-failure dialog. initView and each new upload batch reset it to 0.
     */
    public int failedUploadCount;   //图片上传失败的数量


    @Override
    public void initView() {
        super.initView();
        // Binding must come before the bound views are used below (mRvPhoto, mTvHint), because
        // they are null until ButterKnife assigns them.
        ButterKnife.bind(this);
        failedUploadCount = 0;
        jumpType = getIntent().getIntExtra(EXTRA_TYPE_JUMP, 0);
        photoList = new ArrayList<>();
        selectedPhotos = new ArrayList<>();
        uploadedPhotos = new ArrayList<>();
        photoAdapter = new JKOrderPhotoAdapter(photoList, this);
        // UploadFileHelper is a shared instance, so this call points its results at this activity;
        // from here on, finished batches arrive in onList and failures in onComplete.
        UploadFileHelper.getInstance().setPresenterType("support-pub").setCallback(this);
        LinearLayoutManager linearlayout = new LinearLayoutManager(this);
        linearlayout.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvPhoto.setLayoutManager(linearlayout);
        mRvPhoto.setItemViewCacheSize(20);
        mRvPhoto.setAdapter(photoAdapter);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Colours only the leading "温馨提示：" prefix of the hint with colorDarkGreenDef.
        mTvHint.setText(UiUtils.highlightText("温馨提示：9K客服的回复会提交至“发现—9K助手”右上角的 消息中，请您及时查收~", "温馨提示：", R.color.colorDarkGreenDef));
    }

    @Override
    public void initData() {
        // Resetting to page 1 makes every fresh data load start from the first page of orders.
        page = 1;
        loadOrderList();
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public boolean isBarDark() {
        return false;
    }

    @Override
    public String getBarTitle() {
        return "9K医生订单中心";
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_9k_order_center;
    }


    @Override
    public int getRightIconRes() {
        return 0;
    }

    @Override
    public void onRightClick() {

    }


    @Override
    public boolean hasRightIcon() {
        return false;
    }

    @Override
    public void onList(ArrayList<String> listResults) {
        // Closes the upload loading dialog opened in onActivityResult before the results are
        // shown.
        LoadingUtils.dismissLoadingDialog();
        // Each result goes to three places: the visible strip (photoAdapter), the list that gets
        // submitted (selectedPhotos) and the running record (uploadedPhotos).
        for (int i = 0; i < listResults.size(); i++) {
            photoAdapter.addPhoto(listResults.get(i));
            selectedPhotos.add(listResults.get(i));
            uploadedPhotos.add(listResults.get(i));
        }
        // Hides the empty-state row once at least one photo is present; the request-code-3 branch
        // shows it again when the list becomes empty.
        if (listResults != null && listResults.size() > 0) {
            mShowHideLine.setVisibility(View.GONE);
        }
        Logger.logInfo("UploadCaseNewMainActivi", "999" + selectedPhotos.size() + selectedPhotos.toString());
        // The failure count comes from onComplete calls during this batch. For example, 3 results
        // with 1 failure produce a dialog reading "成功上传3张,失败1张", while 3 results with 0 failures
        // produce the toast "成功上传(3/3)".
        if (failedUploadCount == 0) {
            ToastUtils.showVerticalIconToast(this, R.drawable.success_right, "成功上传(" + listResults.size() + "/" + listResults.size() + ")");
            LoadingUtils.dismissLoadingHud();
        } else {
            DialogHelp.showMessageDialog("成功上传" + listResults.size() + "张,失败" + failedUploadCount + "张", "", "确定", new OrderCenterDialogListener(this));
        }
        // Scrolls to the position equal to the adapter's URL count, which brings the newest photos
        // into view.
        mRvPhoto.smoothScrollToPosition(photoAdapter.getUrlCount());
    }

    @Override
    public void onItem(String errMsg, int idx) {

    }

    @Override
    public void onComplete() {
        Logger.logInfo("UploadCaseNewMainActivi", "faild");
        // Each call adds one to the batch's failure total that onList reports; it is reset to 0
        // when a new batch starts in onActivityResult.
        failedUploadCount++;
        LoadingUtils.dismissLoadingHud();
    }

    @OnClick({R.id.rl_back, R.id.iv_more, R.id.feedback_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_more:
                // The dialog exists only after showOrderDialog has run; this handler re-shows it
                // and disables closing by tapping outside.
                if (dialog != null) {
                    dialog.show();
                    dialog.setCanceledOnTouchOutside(false);
                }
                break;
            case R.id.feedback_submit:
                //获取问题描述
                problemDescription = mFeedbackDetailsProblem.getText().toString();
                // validateInput returns true when the input is rejected and has already told the
                // user why, so submission stops here.
                if (validateInput()) return;
                // At most MAX_PHOTO_COUNT images are sent. For example, with 7 selected, indices 0
                // to 4 are submitted and the last two are dropped.
                if (selectedPhotos.size() > MAX_PHOTO_COUNT) {
                    //截取前面的5张图片
                    ArrayList<String> images = new ArrayList<>();
                    for (int i = 0; i < MAX_PHOTO_COUNT; i++) {
                        images.add(selectedPhotos.get(i));
                    }
                    submitQuestion(images);
                } else {
                    submitQuestion(selectedPhotos);
                }
                break;
        }
    }

    /**
     * Checks run in order and the first failure wins: empty text, then invalid XML characters,
     * then no order chosen. Returning false means submitQuestion may run.
     */
    private boolean validateInput() {
        if (TextUtils.isEmpty(problemDescription)) {
            DialogHelp.showMessageDialog("问题描述不能为空", "", "确定", new JKOrderCenterNoOpDialogListener(this));
            return true;
        }
        if (UiUtils.containsInvalidXmlChar(problemDescription)) {
            UiUtils.showToast("不支持非法字符");
            return true;
        }
        // Both the order and its order number must be present, because submitQuestion reads
        // selectedOrder.getOrderNo() without a further check.
        if (selectedOrder == null || selectedOrder.getOrderNo() == null) {
            DialogHelp.showMessageDialog("请选择您要咨询的订单", "", "确定", new JKOrderCenterEmptyDialogListener(this));
            return true;
        }
        return false;
    }

    /**
     * 进入页面
     *
     * @param jumpType 来源（ID）
     */
    public static void launch(Context activity, int jumpType) {
        Intent intent = new Intent(activity, JKOrderCenterActivity.class);
        intent.putExtra(EXTRA_TYPE_JUMP, jumpType);
        activity.startActivity(intent);

    }

    /**
     * 请求服务订单列表
     */
    private void loadOrderList() {
        // Request values: app 2, statusCategory 1 and the current page; the shown code does not
        // say what the numbers mean.
        ServiceOrderListRequest request = new ServiceOrderListRequest();
        request.setApp(2);
        request.setPage(page);
        request.setStatusCategory(1);

        // This loading hud cannot be dismissed by the user; it is shown before the async post so
        // that it covers the request.
        LoadingUtils.showNonCancelableWaitingHud(this, true);
        // The response goes to JKOrderListHttpCallback, which is given this activity for its
        // updates.
        HttpUtil.getInstance().postJsonAsync(this
                , "https://api.clinic.example/order/v1/service-order/list"
                , request
                , new JKOrderListHttpCallback(this));
    }

    public void showOrderDialog(Context context, List<ServiceOrderData> addPatientList) {
        Logger.logInfo("AddPatientBookActivity", "showDialog");
        // The dialog is built only once, so the list and empty-view state from the first call
        // stick; later calls only reapply gravity, animation and the outside-touch setting below.
        if (dialog == null) {
            dialog = new Dialog(context, R.style.BottomDialog);
            View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_jk_order_center, null);
            EmptyView emptyView = (EmptyView) contentView.findViewById(R.id.empty_view);
            // Shows the empty placeholder when the list is null or has no entries.
            if (addPatientList == null || addPatientList.size() == 0) {// 如果为空，就显示暂无数据
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
            contentView.findViewById(R.id.finish).setOnClickListener(new OrderCenterClickListener(this));
            RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recycle);
            refreshLayout = (SmartRefreshLayout) contentView.findViewById(R.id.smart_refresh_container);
            // Pull-to-refresh is turned off and only load-more stays active, which fetches further
            // pages through OrderCenterRefreshListener.
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setOnLoadMoreListener(new OrderCenterRefreshListener(this));
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            orderAdapter = new JkOrderAdapter(R.layout.item_jk_dialog, addPatientList);
            recyclerView.setAdapter(orderAdapter);
            dialog.setContentView(contentView);
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Height scales 880 of every 1334 screen pixels, multiplying before dividing to keep
            // integer precision. For example, a 2000 px screen gives 2000*880/1334 = 1319 px.
            layoutParams.height = UiUtils.getScreenHeight() * 880 / 1334;
            Logger.logInfo("JKOrderCenterActivity", "UiUtils.getScreenHeight():" + UiUtils.getScreenHeight());
            dialog.getWindow().setAttributes(layoutParams);
            orderAdapter.setOnItemClickListener(new JKOrderCenterItemClickListener(this));
        }
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 发送用户反馈给界面
     */
    private void submitQuestion(ArrayList<String> images) {
        // Only called after validateInput passes, so selectedOrder is non-null here.
        Logger.logInfo("UploadCaseNewMainActivi", "sendAllInfoTointerfaceNew");
        LoadingUtils.showLoading(this, "请稍候...");
        LoadingUtils.showWaitingHud(this, false);
        // 用户反馈
        JKOrderCenterRequest request = new JKOrderCenterRequest();
        request.setType(1);
        request.setContent(problemDescription);
        request.setImages(images);
        request.setOrderNo(selectedOrder.getOrderNo());
        // Type is fixed at 1 and tags are left null; the result goes to OrderCenterImLoadCallback.
        request.setTags(null);
        HttpUtil.getInstance().postJsonAsync(
                this
                , "https://api.clinic.example/help/v1/question/create"
                , request
                , new OrderCenterImLoadCallback(this));
    }

    public static void reloadOrderList(JKOrderCenterActivity jkOrderCenterActivity) {
        jkOrderCenterActivity.loadOrderList();
    }

    public static SmartRefreshLayout getRefreshLayout(JKOrderCenterActivity jkOrderCenterActivity) {
        return jkOrderCenterActivity.refreshLayout;
    }

    public static int getJumpType(JKOrderCenterActivity jkOrderCenterActivity) {
        return jkOrderCenterActivity.jumpType;
    }

    public static List<ConsultRecorderResponseBean.DataBean> getConsultRecords(JKOrderCenterActivity jkOrderCenterActivity) {
        return jkOrderCenterActivity.consultRecordList;
    }

    public static ServiceOrderData getSelectedOrder(JKOrderCenterActivity jkOrderCenterActivity) {
        return jkOrderCenterActivity.selectedOrder;
    }

    public static List getServiceOrders(JKOrderCenterActivity jkOrderCenterActivity) {
        return jkOrderCenterActivity.serviceOrderList;
    }

    public static JkOrderAdapter getOrderAdapter(JKOrderCenterActivity jkOrderCenterActivity) {
        return jkOrderCenterActivity.orderAdapter;
    }

    public static Dialog getDialog(JKOrderCenterActivity jkOrderCenterActivity) {
        return jkOrderCenterActivity.dialog;
    }

    public static int getPage(JKOrderCenterActivity jkOrderCenterActivity) {
        return jkOrderCenterActivity.page;
    }

    /**
     * Post-increment: returns the page before advancing it. For example, when page is 1 this
     * returns 1 and leaves page at 2.
     */
    public static int nextPage(JKOrderCenterActivity jkOrderCenterActivity) {
        return jkOrderCenterActivity.page++;
    }

    /**
     * The setters store the list on the activity and return the same reference, so callers can
     * assign and use it in one expression.
     */
    public static List setConsultRecords(JKOrderCenterActivity jkOrderCenterActivity, List list) {
        jkOrderCenterActivity.consultRecordList = list;
        return list;
    }

    public static List setServiceOrders(JKOrderCenterActivity jkOrderCenterActivity, List list) {
        jkOrderCenterActivity.serviceOrderList = list;
        return list;
    }

    public static ServiceOrderData setSelectedOrder(JKOrderCenterActivity jkOrderCenterActivity, ServiceOrderData serviceOrderData) {
        jkOrderCenterActivity.selectedOrder = serviceOrderData;
        return serviceOrderData;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.logInfo(this, "RESULT_OK" + (resultCode == RESULT_OK) + " requestCode" + requestCode);
        // Request code 1 brings back picker results under the "SELECTED_PHOTOS" extra; the failure
        // count is reset so onList reports only this batch.
        if (resultCode == RESULT_OK && requestCode == 1 && data != null) {
            ArrayList<String> temSelectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            selectedPhotoCount = temSelectedPhotos.size();
            Logger.logInfo(this, "【选择图片结果】" + temSelectedPhotos);
            failedUploadCount = 0;
            UploadFileHelper.getInstance().uploadImages(temSelectedPhotos);
            // The progress dialog only appears with a network connection; the upload is started
            // either way.
            if (NetworkUtils.isConnected()) {
                LoadingUtils.showNonCancelableLoading(this, "正在上传(1/" + selectedPhotoCount + ")", true);
            }
        }
        if (resultCode == RESULT_OK && requestCode == 3) {
            ArrayList<String> temSelectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            // Request code 3 replaces the whole selection, and the same list is pushed to the
            // adapter and to the upload helper so all three stay in step.
            selectedPhotos = temSelectedPhotos;
            photoAdapter.replaceUrls(temSelectedPhotos);
            UploadFileHelper.getInstance().replacePaths(temSelectedPhotos);
            if (temSelectedPhotos.size() == 0 || temSelectedPhotos == null) {
                mShowHideLine.setVisibility(View.VISIBLE);
            }
        }
        if (resultCode == RESULT_OK && requestCode == 199) {
            ArrayList<String> cameraPathList = new ArrayList<>();
            // Request code 199 uploads one photo taken with the camera, whose path is held in the
            // static JKOrderPhotoAdapter.cameraPath.
            cameraPathList.add(JKOrderPhotoAdapter.cameraPath);
            failedUploadCount = 0;
            UploadFileHelper.getInstance().uploadImages(cameraPathList);
            selectedPhotoCount = cameraPathList.size();
            if (NetworkUtils.isConnected()) {
                LoadingUtils.showNonCancelableLoading(this, "正在上传(1/" + selectedPhotoCount + ")", true);
            }
        }
    }
}
