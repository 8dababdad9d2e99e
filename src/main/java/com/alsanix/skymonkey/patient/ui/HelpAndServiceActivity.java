/*
 * Runs the help and customer-service screen on top of BaseRecycleViewActivity. It fetches help
 * documents into the inherited RecyclerView, and from the "ask" row it lets a logged-in user start
 * the phone-permission flow. Anyone else gets a login prompt. getLayoutId sends the help-document
 * request as well as choosing the layouts. setupHelpAdapterFor builds the list once
 * helpServiceData has been set from outside. requestCustomerServiceInfo and
 * showCustomerServiceDialog show a bottom sheet with the service phone, working hours and buttons
 * for order center, feedback, calling and cancel. That sheet's dialog is created once and reused.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.HelpServiceAdapter;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.HelpServiceData;
import com.alsanix.skymonkey.patient.bean.reqbean.RequsetHelpDoc;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.ui.listeners.HelpAndServiceCallPhoneListener;
import app.ui.listeners.HelpAndServiceCallback;
import app.ui.listeners.HelpAndServiceCallback2;
import app.ui.listeners.HelpAndServiceLoginListener;
import app.ui.listeners.HelpCancelClickListener;
import app.ui.listeners.HelpFeedBackClickListener;
import app.ui.listeners.HelpOrderCenterClickListener;
import app.ui.listeners.HelpPermissionCallback;
import app.ui.listeners.HelpServiceCallback;
import app.ui.listeners.HelpServiceItemChildClickListener;

public class HelpAndServiceActivity extends BaseRecycleViewActivity {

    @BindView(R.id.ask_rl)
    public RelativeLayout mAskRl;


    /**
     * Stays null until set from outside; setupHelpAdapter does nothing while it is null.
     */
    public HelpServiceData helpServiceData;
    /**
     * Created lazily by showCustomerServiceDialog and kept for reuse; getDialog exposes it to
     * outside code.
     */
    public Dialog dialog;
    public HelpServiceAdapter helpAdapter;

    /**
     * 去请求帮助与反馈列表
     */
    private void requestHelpDocs() {
        RequsetHelpDoc requsetHelpDoc = new RequsetHelpDoc();
        requsetHelpDoc.setApp(2);
        // The waiting indicator is shown before the request so the user cannot interact while help
        // documents load.
        LoadingUtils.showNonCancelableWaitingHud(this,true);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic.example/help/v1/help-doc/index", requsetHelpDoc, new HelpServiceCallback(this));
    }

    /**
     * Each call creates a new adapter over helpServiceData.getData() and attaches child-view
     * clicks to HelpServiceItemChildClickListener.
     */
    private void setupHelpAdapter() {
        if(helpServiceData == null) return;
        helpAdapter = new HelpServiceAdapter(helpServiceData.getData());
        helpAdapter.setOnItemChildClickListener(new HelpServiceItemChildClickListener(this));
        mRecycle.setAdapter(helpAdapter);
    }

    @Override
    public int getLayoutId() {
        // The help-document request is a side effect here, so every call of getLayoutId sends
        // another request; it also fills the inherited activityLayout and itemLayout fields before
        // returning the activity layout.
        requestHelpDocs();
        activityLayout =  R.layout.activity_help_service;
        itemLayout = R.layout.item_help_service_view;
        return activityLayout;
    }

    @Override
    public void initView() {
        // Binding must come first so mAskRl and the ask_rl click handler exist; it runs through
        // HelpAndServiceActivity_ViewBinding.
        ButterKnife.bind(this);
        mRecycle.setLayoutManager(new LinearLayoutManager(HelpAndServiceActivity.this));
        mTvTitle.setText("帮助与客服");
        mHeadTv.setText("常见问题");
    }

    public void requestCustomerServiceInfo() {
        LoadingUtils.showLoading(this, "请稍候...");
        // The first argument is a HelpAndServiceCallback wrapping this activity rather than the
        // activity itself, and the response goes to HelpAndServiceCallback2.
        HttpUtil.getInstance().postJsonAsync(new HelpAndServiceCallback(this), "https://api.clinic.example/bdt/v1/customer-service/info", null, new HelpAndServiceCallback2(this));
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.ask_rl})
    public void onViewClicked(View view) {
        // Only the ask row is handled; the phone permission is requested only when logged in, and
        // the HelpPermissionCallback decides what happens once it is granted or refused.
        if(view.getId() == R.id.ask_rl){
            if(JKUser.getInstance().isLoginStatus()){
                PermissionUtil.getPermissionItem(this)
                        .addPermission("android.permission.CALL_PHONE")
                        .setCallback(new HelpPermissionCallback(this)).request();
            }else{
                String positiveText = "去登录";
                DialogHelp.showMessageDialog("登录后才能查看我的提问哦~", "取消", positiveText, new HelpAndServiceLoginListener(this));
            }
        }

    }

    // 供外部回调类访问
    public static Dialog getDialog(HelpAndServiceActivity activity) {
        return activity.dialog;
    }

    public static void setupHelpAdapterFor(HelpAndServiceActivity activity) {
        activity.setupHelpAdapter();
    }

    public static void start(Context context){
        context.startActivity(new Intent(context,HelpAndServiceActivity.class));
    }

    /**
     * cscc is the text shown as the service phone; when it equals the "number unavailable"
     * placeholder it is drawn in the f75231 color, otherwise in dark gray.
     */
    public void showCustomerServiceDialog(Context context, int layoutId, String cscc) {
        // Reused across calls; each later call only swaps in a newly inflated content view before
        // showing again.
        if (dialog == null)
            dialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(layoutId, null);
        TextView workTime =  contentView.findViewById(R.id.tv_text);
        TextView csTelephoneTV = contentView.findViewById(R.id.tv_phone);
        if (TextUtils.equals(cscc,"获取不到客服电话")) {
            csTelephoneTV.setTextColor(getResources().getColor(R.color.f75231));
        } else {
            csTelephoneTV.setTextColor(getResources().getColor(R.color.defTextGray333));
        }
        csTelephoneTV.setText(cscc);
        // Only the leading "工作时间：" part of the hours text is highlighted in dark green.
        workTime.setText(UiUtils.highlightText("工作时间：周一至周五9:30－18:30(法定节假日除外)。我们会尽快响应您的问题，请耐心等待~","工作时间：",R.color.colorDarkGreenDef));
        // 设置布局
        //Dialog的某些属性如：宽度、位置、对齐方式、打底颜色都由Window管理
        contentView.findViewById(R.id.tv_order).setOnClickListener(new HelpOrderCenterClickListener(this));
        contentView.findViewById(R.id.tv_feed).setOnClickListener(new HelpFeedBackClickListener(this));
        // The call listener receives the same cscc text that is displayed.
        csTelephoneTV.setOnClickListener(new HelpAndServiceCallPhoneListener(this, cscc));

        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new HelpCancelClickListener(this));
        dialog.setContentView(contentView);
        // Window attributes are set after setContentView so the sheet spans the full screen width
        // and sizes its height to the content.
        android.view.WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(attributes);
        //window有三个方向（水平、垂直、相对于角落或边框线）可对齐
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        //设置出现和消失时的动画
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        //设置点击外部是否可消失
        dialog.setCanceledOnTouchOutside(true);
        //Dialog显示
        dialog.show();
    }
}
