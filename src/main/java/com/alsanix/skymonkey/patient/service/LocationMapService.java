/*
 * Keeps continuous location tracking running as a foreground service and uploads the collected
 * points for the logged-in user. onCreate sets up the Handler, the point list and the
 * notification. Each onStartCommand calls startLocating, which builds the AMap client once and
 * then starts it. Location callbacks and the upload runnable live in outside classes, which reach
 * this service's private members through the static call and get methods. onDestroy tears down the
 * client and removes any queued upload.
 */
package com.alsanix.skymonkey.patient.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.UpdateLocationGeoRequestBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.ConsultationActivity;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.patient.support.callbacks.service.LocationListenerImpl;
import app.patient.support.callbacks.service.UploadGeoSuccessCallback;
import app.patient.support.callbacks.service.UploadGeoErrorCallback;
import app.patient.support.callbacks.service.LocationUploadRunnable;

import java.util.ArrayList;
import java.util.List;

public class LocationMapService extends Service {
    public Handler mainHandler;
    /**
     * Created in onCreate and handed as a whole to each upload request.
     */
    public List<Double> locationPoints; // 坐标点
    public AMapLocationClient locationClient;  // 定位服务
    public AMapLocationClientOption locationOption; // 定位设置
    public AMapLocationListener locationListener;
    /**
     * Static, so every instance shares these values and they can be read without a service
     * reference.
     */
    public static double longitude;
    public static double latitude;
    /**
     * Built at construction with a reference to this service; onDestroy removes it from
     * mainHandler.
     */
    public Runnable uploadRunnable = new LocationUploadRunnable(this);

    // 供外部回调类访问的入口
    public static Handler getMainHandler(LocationMapService service) {
        return service.mainHandler;
    }

    public static List getLocationPoints(LocationMapService service) {
        return service.locationPoints;
    }

    public static void callStartLocating(LocationMapService service) {
        service.startLocating();
    }

    public static void callUploadLocation(LocationMapService service) {
        service.uploadLocation();
    }


    public LocationMapService() {
        super();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding fails with this exception, so the service works only when started.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Created on the thread running onCreate, the main thread, so runnables posted to it run
        // there.
        mainHandler = new Handler();
        locationPoints = new ArrayList<>();

        Intent notificationIntent = new Intent(this, ConsultationActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification notification = new Notification.Builder(this)
                .setSmallIcon(R.mipmap.ic_launcher) // the status icon
                .setWhen(System.currentTimeMillis()) // the time stamp
                .setTicker("健康助手") // the status text
                .setContentTitle("健康助手") // the label of the entry
                .setContentText("健康助手正在运行中...") // the content of the entry
                .setOngoing(true)
                .setPriority(Notification.PRIORITY_MAX)
                .setContentIntent(pendingIntent) // The PendingIntent to launch activity when clicked
                .setAutoCancel(false)
                .build();

        // startForeground needs a non-zero id, and setOngoing keeps the user from swiping this
        // notification away.
        startForeground(100013, notification);
    }

    @Override
    public void onDestroy() {
        if (locationClient != null) {
            // The listener is removed before the client is stopped and destroyed. Nulling the
            // field means a later startLocating builds a new client.
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        if (mainHandler != null) {
            // Drops any queued upload so it cannot run after the service is gone.
            mainHandler.removeCallbacks(uploadRunnable);
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs on every start request; repeated starts reuse the existing client and just start it
        // again.
        startLocating();

        return super.onStartCommand(intent, flags, startId);
    }

    private void uploadLocation() {
        // The stored id string is parsed as an integer, and a parsed -1 skips the upload.
        int userId = Integer.parseInt(JKUser.getInstance().getUserId());
        if (userId == -1) {
            return;
        }

        Logger.logWarn("UploadGeoInfoInterface1111", "11111111111");

        // Parses the user id a second time instead of reusing userId. The whole point list goes
        // into the request, with a fixed second argument of 1.
        UpdateLocationGeoRequestBean requestBean = new UpdateLocationGeoRequestBean(Integer.parseInt(JKUser.getInstance().getUserId()), 1, locationPoints);

        Logger.logWarn("requestBean", requestBean.toString());


        // The result arrives in UploadGeoSuccessCallback or UploadGeoErrorCallback, each holding
        // this service.
        HttpUtil.getInstance().postJsonSince(new UploadGeoSuccessCallback(LocationMapService.this), "https://api.clinic.example/emergency/jkapi/v1/LBS/UpdateLoc",
                requestBean, new UploadGeoErrorCallback(LocationMapService.this), "");
    }

    private void startLocating() {
        // The client, option and listener are built only on the first call; later calls go
        // straight to reapplying the option and starting.
        if (locationClient == null) {
            locationListener = new LocationListenerImpl(this);

            locationClient = new AMapLocationClient(getApplicationContext());
            locationOption = new AMapLocationClientOption();

            // 设置定位模式为 Hight_Accuracy，高精度模式。
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

            // 设置定位模式为 Battery_Saving，低功耗模式。
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);

            // 连续定位，不只定位一次
            locationOption.setOnceLocation(false);

            // 设置定位间隔, 单位毫秒
            locationOption.setInterval(2000);

            // 获取最近精度最高的一次定位结果
            locationOption.setOnceLocationLatest(true);

            // 设置是否返回地址信息
            locationOption.setNeedAddress(true);

            // 设置是否优先返回GPS定位结果
            locationOption.setGpsFirst(true);

            // The second setLocationMode call has replaced Hight_Accuracy, so the client runs in
            // Battery_Saving mode with a 2000 ms interval.
            locationClient.setLocationOption(locationOption);
            locationClient.setLocationListener(locationListener);
        }

        // Reapplies the same option object on every call before the client starts.
        locationClient.setLocationOption(locationOption);

        locationClient.startLocation();
    }
}
