/*
 * One step of the location loop: it starts locating, LocationListenerImpl uploads the fix it gets,
 * and UploadGeoErrorCallback posts this runnable again on success.
 */
package app.patient.support.callbacks.service;

import com.alsanix.skymonkey.patient.service.LocationMapService;

/**
 * 定时任务：重新定位（定位结果到达后上传）
 */
public class LocationUploadRunnable implements Runnable {
    public final LocationMapService service;

    public LocationUploadRunnable(LocationMapService service) {
        this.service = service;
    }

    @Override
    public void run() {
        LocationMapService.callStartLocating(service);
    }
}
