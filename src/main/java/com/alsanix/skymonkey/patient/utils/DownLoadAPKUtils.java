/*
 * An IntentService that asks a server whether a newer app version exists and then drives the APK
 * download's progress UI. Each start() queues an intent; onHandleIntent runs checkUpdate, which
 * posts the installed versionName and hands the reply to ApkVersionCheckCallback along with this
 * service. The static isDownloading flag is shared state: checkUpdate does nothing while it is
 * true, downloadApk and the "loadingApk" broadcast set it, and "loadingApk_over" clears it. Static
 * wrappers that take an instance make the private download, dialog and notification methods and
 * updateStatus reachable outside the class.
 */
package com.alsanix.skymonkey.patient.utils;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationCompat;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.bean.AppUpdateStatusEntity;
import com.alsanix.skymonkey.patient.bean.reqbean.AppVersionCheckReq;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.SetUpActivity;
import com.lzy.okgo.OkGo;

import java.io.File;

import app.callbacks.BindTokenStatus;
import app.net.NetworkCallback;
import app.ui.listener.ApkDownloadCallback;
import app.ui.listener.ApkUpdateConfirmCallback;
import app.ui.listener.ApkVersionCheckCallback;
import app.ui.listener.ApkVersionNoopCallback;
import app.ui.listener.DownloadStartToastRunnable;

public class DownLoadAPKUtils extends IntentService implements BindTokenStatus {
    /**
     * Read by UpdateAPKReceive when the finish broadcast arrives, so it must be set (for example
     * via setUpdateStatus) before then; its tip_update flag chooses between finishing the dialog
     * and finishing the notification.
     */
    public AppUpdateStatusEntity updateStatus;
    /**
     * The dialog fields are built together on the first showProgressDialog call, and a null
     * builder means they have not been built yet.
     */
    public AlertDialog.Builder dialogBuilder = null;
    public AlertDialog dialog = null;
    public View dialogView;
    public ProgressBar progressBar;
    public UpdateAPKReceive updateReceiver;
    /**
     * Static, so every instance in the process sees the same value.
     */
    public static boolean isDownloading;
    public NotificationManager notificationManager;
    public static final int NOTIFICATION_ID = 9736;
    /**
     * The notification id doubles as the channel id, turned into its decimal string.
     */
    public static final String CHANNEL_ID = String.valueOf(NOTIFICATION_ID);
    public static final String SERVICE_NAME = "DownLoadAPKUtilsService";

    /**
     * Each call queues one intent, and IntentService handles queued intents one after another on
     * its worker thread, so every call triggers its own version check.
     */
    public static void start(Context context) {
        context.startService(new Intent(context, DownLoadAPKUtils.class));
    }

    /**
     * Android instantiates services through a public no-argument constructor.
     */
    public DownLoadAPKUtils() {
        super(SERVICE_NAME);
    }

    public DownLoadAPKUtils(String name) {
        super(name);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Registered here and removed in onDestroy, so the download flag tracks broadcasts for as
        // long as the service lives.
        registerUpdateReceiver();
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(updateReceiver);
    }

    /**
     * 检查APP更新
     *
     * @param appVersionNoopCallback 网络请求回调
     * @param context                上下文
     */
    public void checkUpdate(Context context, NetworkCallback appVersionNoopCallback) {
        // Returning early while a download runs keeps a second check from starting another
        // download.
        if (isDownloading) return;

        String currentVersion = getVersionName(context);
        AppVersionCheckReq appVersionCheckReq = new AppVersionCheckReq();
        appVersionCheckReq.setVersion(currentVersion);
        HttpUtil.getInstance()
                .postJsonSince(this, "https://api.patient-app.example/app-version/v1/AndroidPatientVersionCheck", appVersionCheckReq, new ApkVersionCheckCallback(this, appVersionNoopCallback), null);
    }

    /**
     * 获取版本名称
     */
    public static String getVersionName(Context context) {
        PackageManager manager = context.getPackageManager();
        // Stays "" when the package lookup throws.
        String versionName = "";
        try {
            PackageInfo packageInfo = manager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static String getVersionCode(Context context) {
        PackageManager manager = context.getPackageManager();
        String code = "";
        try {
            PackageInfo packageInfo = manager.getPackageInfo(context.getPackageName(), 0);
            // Concatenating with "" gives the decimal form, e.g. 42 becomes "42".
            code = packageInfo.versionCode + "";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return code;
    }

    /**
     * 下载APK
     */
    private void downloadApk(String smallUrl, String apkFileName) {
        // Posting to a Handler on the main looper runs the toast runnable on the UI thread,
        // whichever thread called this.
        new Handler(Looper.getMainLooper()).post(new DownloadStartToastRunnable(this));
        // Set before the request goes out, so a check that arrives during the download already
        // sees it.
        isDownloading = true;
        Logger.logInfo(this, "smallUrl = " + smallUrl + "apkFileName = " + apkFileName);
        // Tagging the request with this service lets OkGo find or cancel it by that tag.
        OkGo.<File>get(smallUrl)
                .tag(DownLoadAPKUtils.this)
                .execute(new ApkDownloadCallback(this, apkFileName, smallUrl, apkFileName));
    }

    private void registerUpdateReceiver() {
        // The null check stops a second call from registering a duplicate receiver.
        if (updateReceiver == null) {
            updateReceiver = new UpdateAPKReceive();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.intent.action.loadingApk_over");
            intentFilter.addAction("android.intent.action.loadingApk");
            registerReceiver(updateReceiver, intentFilter);
        }
    }

    /**
     * 显示下载进度对话框
     */
    private void showProgressDialog(long totalSize, long downloadedSize) {
        // Only the first call builds and shows the dialog, and later calls just move the progress
        // bar.
        if (dialogBuilder == null) {
            // A dialog needs an activity window, so it opens over the screen the user is on.
            dialogBuilder = new AlertDialog.Builder(MyApp.stackInstance().getCurrentActivity());
            dialogBuilder.setCancelable(false); //永远不会按返回键来取消dialog
            dialog = dialogBuilder.create();
            dialogView = View.inflate(this, R.layout.item_download_apk_notification, null);
            progressBar = (ProgressBar) dialogView.findViewById(R.id.progress);
            progressBar.setIndeterminate(false);
            // The size goes through its decimal string into an int, so it must fit in an int or
            // parseInt throws NumberFormatException; 5242880 gives a maximum of 5242880.
            progressBar.setMax(Integer.parseInt(String.valueOf(totalSize)));
            dialog.setView(dialogView);
            dialog.setCanceledOnTouchOutside(false);
            dialog.getWindow().setWindowAnimations(R.style.CustomDialogAnim);
            dialog.show();
            WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
            attributes.width = UiUtils.getDimenPixelOffset(R.dimen.dp_260);
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));//去除dialog的系统顶部边距
            dialog.getWindow().setAttributes(attributes);
        }

        progressBar.setProgress(Integer.parseInt(String.valueOf(downloadedSize)));

        // With the receiver's call of (100, 100), the sizes are equal and the dialog closes.
        if (totalSize <= downloadedSize) {
            dialog.dismiss();
        }
    }

    /**
     * 显示升级通知栏
     */
    private void showProgressNotification(long totalSize, long downloadedSize) {
        // A fresh builder on every call means each update rebuilds the whole notification and
        // posts it under the same id, replacing the previous one.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);

        // Channels exist only from Android O on, and creating a channel with an id that already
        // exists does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //创建 通知渠道
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, SERVICE_NAME,
                    NotificationManager.IMPORTANCE_HIGH);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
            channel.enableLights(true); //是否开启指示灯
            channel.setLightColor(Color.RED); //指示灯颜色
            builder.setChannelId(CHANNEL_ID);
        }

        builder.setSmallIcon(R.mipmap.ic_launcher); //设置通知的小图标，必须要有，否则不显示
        // Uses the same layout as the progress dialog, which supplies the tv_show_hint and
        // progress views.
        RemoteViews remoteViews = new RemoteViews("com.alsanix.skymonkey.patient", R.layout.item_download_apk_notification);

        // Reaching or passing the total switches the hint to the finished text.
        if (downloadedSize >= totalSize) {
            remoteViews.setTextViewText(R.id.tv_show_hint, "下载完成");
        } else {
            remoteViews.setTextViewText(R.id.tv_show_hint, "正在下载...");
        }
        remoteViews.setProgressBar(R.id.progress, (int) totalSize, (int) downloadedSize, false);
        Notification notification = builder.build();

        // Assigning the flag replaces any flags the builder set, and auto-cancel removes the
        // notification when it is tapped.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        notification.contentView = remoteViews;
        //开始通知
        notificationManager.notify(NOTIFICATION_ID, notification);
    }

    /**
     * 显示升级信息
     */
    private void showUpdateDialog(AppUpdateStatusEntity updateStatus, String apkFileName) {
        // Shows the server's info text with a single button, and the confirmation goes to
        // ApkUpdateConfirmCallback with the status and file name.
        DialogHelp.showMessageDialog(updateStatus.getInfo(), null, "立即更新", new ApkUpdateConfirmCallback(this, updateStatus, apkFileName));
    }


    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        // Runs on the IntentService worker thread, with this service as the context for the check.
        checkUpdate(this, new ApkVersionNoopCallback(this));
    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }

    /**
     * Being an inner class, it reads the service's updateStatus and reaches its dialog and
     * notification manager.
     */
    public class UpdateAPKReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("android.intent.action.loadingApk_over".equals(action)) {
                // Passing 100 for both sizes makes the display read as complete; in the
                // notification branch that complete notification is posted and then cancelled at
                // once.
                if (!updateStatus.isTip_update()) {
                    updateProgressDialog(DownLoadAPKUtils.this, 100, 100);
                } else {
                    pushProgressNotification(DownLoadAPKUtils.this, 100, 100);
                    getNotificationManager(DownLoadAPKUtils.this).cancel(NOTIFICATION_ID);
                }
                setDownloading(false);

                // SetUpActivity's static flag is true while a download is reported running and
                // false once it ends.
                SetUpActivity.needsRefresh = false;
            } else if ("android.intent.action.loadingApk".equals(action)) {
                setDownloading(true);

                SetUpActivity.needsRefresh = true;
            }
        }
    }

    public static NotificationManager getNotificationManager(DownLoadAPKUtils downLoadAPKUtils) {
        return downLoadAPKUtils.notificationManager;
    }

    /**
     * Returns the value it stored.
     */
    public static boolean setDownloading(boolean downloading) {
        isDownloading = downloading;
        return downloading;
    }

    public static void pushProgressNotification(DownLoadAPKUtils downLoadAPKUtils, long totalSize, long downloadedSize) {
        downLoadAPKUtils.showProgressNotification(totalSize, downloadedSize);
    }

    /**
     * The sizes follow showProgressDialog's int precondition.
     */
    public static void updateProgressDialog(DownLoadAPKUtils downLoadAPKUtils, long totalSize, long downloadedSize) {
        downLoadAPKUtils.showProgressDialog(totalSize, downloadedSize);
    }

    public static void startDownload(DownLoadAPKUtils downLoadAPKUtils, String path, String apkFileName) {
        downLoadAPKUtils.downloadApk(path, apkFileName);
    }

    public static AppUpdateStatusEntity getUpdateStatus(DownLoadAPKUtils downLoadAPKUtils) {
        return downLoadAPKUtils.updateStatus;
    }

    /**
     * Returns the status it stored, so a caller can set and use it in one expression.
     */
    public static AppUpdateStatusEntity setUpdateStatus(DownLoadAPKUtils downLoadAPKUtils, AppUpdateStatusEntity updateStatus) {
        downLoadAPKUtils.updateStatus = updateStatus;
        return updateStatus;
    }

}
