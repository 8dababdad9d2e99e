/*
 * Receives location updates. On success it stores the coordinates in MainActivity's static fields
 * and in its location list, then uploads them; failures are logged.
 */
package app.ui.listeners;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.alsanix.skymonkey.patient.ui.MainActivity;
import com.alsanix.skymonkey.patient.utils.Logger;

public class LocationChangeListener implements AMapLocationListener {

	 public LocationChangeListener(MainActivity mainActivity) {

		 activity = mainActivity;
	 }

	 public final MainActivity activity;

	 /**
	  * location change listener
	  */
	 @Override public void onLocationChanged(AMapLocation amapLocation) {
		 if (amapLocation != null) {
			 try {
				 // Error code 0 means success; null updates are skipped entirely.
				 if (amapLocation.getErrorCode() == 0) {
					 //解析定位结果
					 MainActivity.longitude = amapLocation.getLongitude();
					 MainActivity.latitude = amapLocation.getLatitude();
					 // Clearing first leaves the list holding exactly two values, longitude then
					 // latitude, in that order, for the upload.
					 MainActivity.getLocationList(activity).clear();
					 MainActivity.getLocationList(activity).add(MainActivity.longitude);
					 MainActivity.getLocationList(activity).add(MainActivity.latitude);
					 MainActivity.uploadLocationOf(activity);
				 } else {
					 //ErrCode是错误码，errInfo是错误信息
					 Logger.logWarn("AmapError", "location Error, ErrCode:" + amapLocation.getErrorCode() + ", errInfo:" + amapLocation.getErrorInfo());
				 }
			 } catch (Exception e) {
				 e.printStackTrace();
			 }
		 }
	 }
 }
