/*
 * Handles the result of a location upload: success keeps the periodic loop going, and an error
 * stops it.
 */
package app.patient.support.callbacks.service;

import com.alsanix.skymonkey.patient.service.LocationMapService;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.net.NetworkCallback;

/**
 * 位置上传结果：成功后一小时再定位上传；失败则清空坐标、不再排期
 */
public class UploadGeoErrorCallback implements NetworkCallback {
    public final LocationMapService service;

    public UploadGeoErrorCallback(LocationMapService service) {
        this.service = service;
    }

    @Override
    public void onSuccess(String s) {
        Logger.logInfo("UploadGeoInfoInterface-Service", "经度：" + LocationMapService.longitude + " ; 纬度：" + LocationMapService.latitude);
        // Removing any pending copy first keeps at most one scheduled run on the handler.
        LocationMapService.getMainHandler(service).removeCallbacks(service.uploadRunnable);
        // 3600 * 1000 = 3,600,000 ms, the delay before the next locate-and-upload round.
        LocationMapService.getMainHandler(service).postDelayed(service.uploadRunnable, 3600 * 1000);
    }

    @Override
    public void onError(Exception e) {
        // After the pending run is removed, nothing here schedules another one, so the loop stays
        // stopped until something else starts locating.
        LocationMapService.getLocationPoints(service).clear();
        LocationMapService.getMainHandler(service).removeCallbacks(service.uploadRunnable);
    }
}
