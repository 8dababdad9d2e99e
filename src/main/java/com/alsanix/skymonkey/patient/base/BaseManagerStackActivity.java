/*
 * Root activity for the app. Each instance registers itself with the MyApp activity stack and with
 * the EventBus in onCreate. finish and onDestroy undo that, cancel the OkGo requests tagged with
 * the activity, drop pending handler work and clear permission requests. Both onCreate and onStart
 * check MyApp.initValue first and call restartApp instead of the normal path when it is not 1. The
 * activity also caches user fields that are refreshed by login events, owns a LoadingDialog,
 * passes permission results on to PermissionUtil and builds tag views for an XCFlowLayout.
 */
package com.alsanix.skymonkey.patient.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.LoginUseSmsResponseBean;
import com.alsanix.skymonkey.patient.manager.JpushManager;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.ui.MainActivity;
import com.alsanix.skymonkey.patient.ui.SplashActivity;
import com.alsanix.skymonkey.patient.ui.view.XCFlowLayout;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;
import com.lzy.okgo.OkGo;

import app.patient.callback.BackKeyListener;
import app.patient.callback.CancelRequestOnDismiss;
import app.patient.callback.FlowLayoutHeightAdjuster;
import app.patient.callback.HideKeyboardTask;
import app.callbacks.BindTokenStatus;
import app.pay.ui.LoadingDialog;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseManagerStackActivity extends AppCompatActivity implements BindTokenStatus {
    /**
     * Delay in milliseconds before HideKeyboardTask runs in postDelayedTask.
     */
    private static final long DELAY_TIME = 20;

    public View contentView;

    public String userName = "";
    public String userPhone = "";
    public String userToken = "";

    /**
     * Because the handler holds the activity only through a weak reference, pending messages do
     * not keep a finished activity in memory; finish and onDestroy also remove all queued
     * callbacks.
     */
    public Handler mHandler = new WeakActivityHandler(this);

    public LoadingDialog loadingDialog;
    /**
     * Set to true in onResume and to false in onPause, so it is true only while the activity is in
     * the foreground.
     */
    public boolean isResumed;

    public boolean loadingShown;

    public void addTags(XCFlowLayout xcFlowLayout, int lines, @Nullable String[] datas, float textsize,
                        @ColorRes int textColor, @DrawableRes int bacgroundImg,
                        @DimenRes int horizontalPadding, @DimenRes int verticalPadding, int horizonMargin, int verticalMargin) {

        // A null or empty array leaves the layout untouched, including any tags it already shows.
        if (datas == null || datas.length == 0) {
            return;
        }

        xcFlowLayout.setMaxLine(lines);//设置最大行数
        xcFlowLayout.removeAllViews();

        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(lp);
        // One margin object is built once and passed with every tag, so all tags share the same
        // right and bottom spacing.
        margin.rightMargin = UiUtils.getDimenPixelOffset(horizonMargin);
        margin.bottomMargin = UiUtils.getDimenPixelOffset(verticalMargin);

        for (int i = 0; i < datas.length; i++) {
            TextView tv = new TextView(this);
            tv.setPadding(UiUtils.getDimenPixelOffset(horizontalPadding), UiUtils.getDimenPixelOffset(verticalPadding), UiUtils.getDimenPixelOffset(horizontalPadding), UiUtils.getDimenPixelOffset(verticalPadding));
            tv.setText(datas[i]);
            tv.setTextSize(textsize);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(getResources().getColor(textColor));
            tv.setBackgroundResource(bacgroundImg);

            // Only the first tag carries the FlowLayoutHeightAdjuster, which is given the layout,
            // the line limit and the raw verticalMargin value.
            if (i == 0) {
                //检测是否超出最大行数
                tv.getViewTreeObserver().addOnGlobalLayoutListener(new FlowLayoutHeightAdjuster(this, xcFlowLayout, tv, verticalMargin, lines));
            }
            xcFlowLayout.addView(tv, margin);
        }
    }

    public DialogInterface.OnKeyListener keyListener = new BackKeyListener(this);

    @Override
    public void finish() {
        mHandler.removeCallbacksAndMessages(null);
        OkGo.getInstance().cancelTag(this);
        EventBus.getDefault().unregister(this);
        hideLoading();
        // The activity is removed from the stack here as well as in onDestroy, so the stack is
        // updated as soon as the activity starts closing.
        MyApp.stackInstance().removeActivity2(this);

        // Any exception from clearing permission requests is swallowed, so finishing always
        // reaches super.finish.
        try {
            PermissionUtil.clearRequests(this);
        } catch (Exception e) {
        }

        super.finish();
    }

    public void dismissDialog() {
        LoadingDialog.dismissQuietly(loadingDialog);
    }

    public View initContentView() {
        contentView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        return contentView;
    }

    public void postDelayedTask() {
        mHandler.postDelayed(new HideKeyboardTask(this), DELAY_TIME);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if(MyApp.initValue !=1){
            // On this path the activity is neither added to the stack nor registered with the
            // EventBus.
            MyApp.stackInstance().restartApp();
        }else {
            super.onCreate(savedInstanceState);
            MyApp.stackInstance().addActivity2(this);
            getIntent().getIntExtra("extra_background", -1);
            loadingDialog = new LoadingDialog(this);
            // Cancelling the loading dialog is handed to CancelRequestOnDismiss, which is given
            // this activity.
            loadingDialog.setOnCancelListener(new CancelRequestOnDismiss(this));

            // Called directly with null so the user fields are filled before any login event
            // arrives; the argument is never read.
            updateUserInfo(null);

            EventBus.getDefault().register(this);
            JpushManager.bindAliasNow();
        }
    }

    @Override
    public void onDestroy() {
        Logger.logDebug(this, "onDestroy()");
        mHandler.removeCallbacksAndMessages(null);
        OkGo.getInstance().cancelTag(this);
        EventBus.getDefault().unregister(this);
        MyApp.stackInstance().removeActivity2(this);

        // openMainActivity2 is called when the stack becomes empty and allExited is false;
        // MainActivity and SplashActivity never trigger it.
        if((!(this instanceof MainActivity)
                && (!(this instanceof SplashActivity)))){
            if(MyApp.stackInstance().isStackEmpty()&&!MyApp.stackInstance().allExited){
                MyApp.stackInstance().openMainActivity2();
            }
        }
        try {
            PermissionUtil.clearRequests(this);
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        int type = intent.getIntExtra("extra_background", -1);
        // An incoming intent whose extra_background value is 99 sends the whole task to the
        // background; a missing extra reads as -1 and does nothing.
        if(type == 99){
            moveTaskToBack(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission names are logged one per line before PermissionUtil handles the result.
        Logger.logInfo(this, "permissions" + joinLines(permissions));
        PermissionUtil.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
    }

    @Override
    public void onStart() {
        if(MyApp.initValue != 1){
            MyApp.stackInstance().restartApp();
        }else {
            initContentView();
            super.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Subscribe
    public void updateUserInfo(LoginUseSmsResponseBean loginEvent) {
        userName = JKUser.getInstance().getUserId();
        userPhone = JKUser.getInstance().getAccessToken();
        userToken = JKUser.getInstance().getMobile();
    }

    public void hideLoading() {
        LoadingUtils.dismissLoadingHud();
    }

    public void showLoading2(){
        LoadingUtils.showNonCancelableLoading(this,"请稍候...",false);
    }

    public void showCancelableDialog() {
        // The back-key listener is attached right after the dialog is shown; showDialog shows the
        // same dialog without attaching it.
        loadingDialog.show();
        loadingDialog.setOnKeyListener(keyListener);

    }

    public void showDialog() {
        loadingDialog.show();
    }

    public void showWaitingDialog() {
        LoadingUtils.showCancelableLoading(this, "请稍后...");
    }

    /**
     * Joins the entries with newlines and trims the trailing one, so {"a", "b"} gives "a\nb"; an
     * empty array leaves nothing to trim.
     */
    private String joinLines(String[] lines) {
        StringBuffer buffer = new StringBuffer();
        for (String line : lines) {
            buffer.append(line);
            buffer.append("\n");
        }
        if (buffer.length() != 0) {
            buffer.deleteCharAt(buffer.length()-1);
        }
        return buffer.toString();
    }

    private static class WeakActivityHandler extends Handler {
        public WeakReference<BaseManagerStackActivity> activityRef;

        public WeakActivityHandler(BaseManagerStackActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // No messages are handled here; in this class the handler is used only for posted
            // runnables such as HideKeyboardTask.
            super.handleMessage(msg);
        }
    }
}
