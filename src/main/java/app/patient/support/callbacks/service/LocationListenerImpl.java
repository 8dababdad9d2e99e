/*
 * Receives each AMap location fix for the location service. A good fix is written to the service's
 * static coordinates and its point list, then uploaded; a failed fix is only logged.
 */
package app.patient.support.callbacks.service;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.alsanix.skymonkey.patient.service.LocationMapService;
import com.alsanix.skymonkey.patient.utils.Logger;

import java.util.List;

/**
 * 定位结果：记下经纬度（先经度后纬度）并上传
 */
public class LocationListenerImpl implements AMapLocationListener {
    public final LocationMapService service;

    public LocationListenerImpl(LocationMapService service) {
        this.service = service;
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation == null) {
            return;
        }
        // Any exception is caught and printed, so a failure here never propagates into the
        // location SDK's callback.
        try {
            // An error code of 0 is the only case treated as a usable fix.
            if (amapLocation.getErrorCode() == 0) {
                LocationMapService.longitude = amapLocation.getLongitude();
                LocationMapService.latitude = amapLocation.getLatitude();
                List points = LocationMapService.getLocationPoints(service);
                // The list is cleared and refilled, so after a good fix it holds exactly two
                // entries, longitude at index 0 and latitude at index 1.
                points.clear();
                points.add(LocationMapService.longitude);
                points.add(LocationMapService.latitude);
                LocationMapService.callUploadLocation(service);
            } else {
                Logger.logWarn("AmapError", "location Error, ErrCode:" + amapLocation.getErrorCode() + ", errInfo:" + amapLocation.getErrorInfo());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
