/*
 * Tells the upload request to bind the login token; the answer is always true.
 */
package app.patient.support.callbacks.service;

import com.alsanix.skymonkey.patient.service.LocationMapService;

import app.callbacks.BindTokenStatus;

/**
 * 位置上传带登录令牌
 */
public class UploadGeoSuccessCallback implements BindTokenStatus {
    public final LocationMapService service;

    public UploadGeoSuccessCallback(LocationMapService service) {
        this.service = service;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }
}
