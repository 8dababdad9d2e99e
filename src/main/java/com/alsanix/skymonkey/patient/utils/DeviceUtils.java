/*
 * Reads screen metrics and device identifiers from Android system services. The screen methods
 * query the default display's DisplayMetrics through the WindowManager of the given context;
 * getScreenInfo packs width, height and density into one array. The identifier methods use the
 * Umeng DeviceConfig helper, or the TelephonyManager and secure settings reached through
 * MyApp.mContext. Both identifier methods swallow failures instead of throwing.
 */
package com.alsanix.skymonkey.patient.utils;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.alsanix.skymonkey.patient.base.MyApp;
import com.umeng.commonsdk.statistics.common.DeviceConfig;

import java.util.UUID;

/**
 * 获取设备信息
 */
public class DeviceUtils {

    public static final int DEFAULT_WIDTH = 640;

    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        return dm.heightPixels;
    }

    public static int[] getScreenInfo(Context activity) {
        // Holds width px, height px and densityDpi at indexes 0 to 2; any failure leaves zeros
        // rather than throwing.
        int[] s = new int[3];
        try {
            WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(outMetrics);

            s[0] = outMetrics.widthPixels;
            s[1] = outMetrics.heightPixels;
            s[2] = outMetrics.densityDpi;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return s;
    }

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * 获得设备的mac地址和deviceId
     */
    public static String[] getDeviceIdAndMac(Context context) {
        // An entry stays null if context is null or its lookup throws; the exception is dropped
        // without logging, and the log line then shows "null".
        String[] deviceId = new String[2];
        if (context != null) {
            try {
                deviceId[0] = DeviceConfig.getDeviceIdForGeneral(context);
                deviceId[1] = DeviceConfig.getMac(context);
            } catch (Exception e) {
            }
        }
        Logger.logInfo("DeviceUtils", " DeviceId: " + deviceId[0] + "    Mac: " + deviceId[1]);
        return deviceId;
    }

    public static String getDeviceId() {
        String uniqueId;
        try {
            TelephonyManager m = (TelephonyManager) MyApp.mContext.getSystemService(
                    Context.TELEPHONY_SERVICE);
            String m_szImeiCode = "" + m.getDeviceId();
            String m_szAndroidID = "" + m.getSimSerialNumber();
            String m_szAndroidID1 = "" + Settings.Secure.getString(MyApp.mContext.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            UUID deviceUuid = new UUID(m_szAndroidID1.hashCode(),
                    ((long) m_szImeiCode.hashCode() << 32) | m_szAndroidID.hashCode());

            uniqueId = deviceUuid.toString();

            uniqueId = m.getDeviceId();

            // When the telephony device ID is null, the ANDROID_ID setting is used. If that is
            // also null, the result is the text "null" because of the "" + prefix.
            if (uniqueId == null) {
                uniqueId = m_szAndroidID1;
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as a SecurityException when the phone-state permission is missing,
            // yields an empty string.
            uniqueId = "";
        }
        return uniqueId;
    }
}
