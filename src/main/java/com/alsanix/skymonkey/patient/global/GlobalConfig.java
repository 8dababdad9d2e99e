/*
 * Holds app-wide constants and a few static helpers that other classes call directly.
 * saveConfigValue passes an integer to writeConfigFile, which stores it as decimal text in a file
 * under the app's private files directory and then exits the app. backendUrl swaps the scheme and
 * host of a request URL for the base named by a Java system property; HttpUtil calls it before
 * building every GET and POST. runDialogOnUiThread hands a ConfigDialogTask to an activity's UI
 * thread.
 */
package com.alsanix.skymonkey.patient.global;

import android.app.Activity;

import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

import app.config.dialog.ConfigDialogTask;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GlobalConfig {
	public static void saveConfigValue(int i){
		writeConfigFile(i);
	}
	/**
	 * 将数值写入应用私有目录下的配置文件
	 */
	public static void writeConfigFile(int value) {
		// MyApp.mContext must already be set, or this dereference fails before anything is
		// written.
		File filesDir= MyApp.mContext.getFilesDir();
		if (!filesDir.exists()) {
			filesDir.mkdirs();
		}
		File f = new File(filesDir, GlobalConfig.CONFIG_FILE);
		if (!f.exists()) {
			try {
				// A failure here is only printed; the exists() check below then skips the write.
				f.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		if (f.exists()) {
			try {
				// FileWriter opens without append, so the file is truncated and holds only the
				// latest value: writing 3 over an earlier 12 leaves "3".
				BufferedWriter bw = new BufferedWriter(new FileWriter(f));
				String text = value + "";
				bw.write(text, 0, text.length());
				bw.flush();
				bw.close();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Runs after every call, even when the file could not be created or written.
		MyApp.stackInstance().exitApp();
	}

	/**
	 * Java system property naming the backend's base URL, e.g. "http://127.0.0.1:8080". When it is
	 * unset or empty, request URLs stand as the code writes them.
	 */
	public static final String BACKEND_URL = "backend.url";
	/** Scheme(s) and host[:port] at the start of a URL; "http://https://host" counts as one prefix. */
	private static final Pattern URL_HOST = Pattern.compile("^(?:https?://)+[^/?#]*");

	/**
	 * Points a request URL at the backend named by {@link #BACKEND_URL}: scheme, host and port are
	 * replaced by the base, path and query stay. Without the setting the URL is returned unchanged.
	 */
	public static String backendUrl(String url) {
		String base = System.getProperty(BACKEND_URL);
		if (base == null || base.isEmpty() || url == null) {
			return url;
		}
		Matcher m = URL_HOST.matcher(url);
		return m.find() ? base.replaceAll("/+$", "") + url.substring(m.end()) : url;
	}

	public static void runDialogOnUiThread(Activity activity, DialogHelp.ConfirmListener confirmListener) {
		// The activity must be non-null; the task runs later on its UI thread, not inside this
		// call.
		activity.runOnUiThread(new ConfigDialogTask(activity,confirmListener));
	}

	public static final int STATE_5 = 5;
	public static final int STATE_4 = 4;
	public static final int STATE_3 = 3;
	public static final int STATE_2 = 2;
	public static final int STATE_1 = 1;
	public static final int STATE_0 = 0;
	public static final String PUBLISH = "publish";
	public static final String ROOT_NAME = "jkgj_p";
	public static final String VIDEO_WARNING_TONE = "video_warning_tone.wav";
	public static final String VIDEO_CALLOUT_TONE = "video_callout_tone.mp3";
	public static final String VIDEO_LOG_DIR = "video_log";
	public static final String TEMP_DIR ="temp";
	public static final String CONFIG_FILE ="config";
	public static final String CACHE_MSG_DIR ="cache_msg";

	public static final String CODE_5 = "5";
	public static final String CODE_00 = "00";
	public static final String CODE_10 = "10";
	public static final String CODE_20 = "20";
	public static final String CODE_30 = "30";
	public static final String CODE_40 = "40";
	public static final String CODE_1 = "1";
	public static final String CODE_2 = "2";
	public static final String CODE_41 = "41";
	public static final String CODE_42 = "42";
	public static final String CODE_43 = "43";
	public static final String CODE_49 = "49";
	public static final String CODE_11 = "11";
	public static final String CODE_21 = "21";
	public static final String CODE_22 = "22";
	public static final String CODE_23 = "23";
	public static final String CODE_24 = "24";
	public static final String CODE_25 = "25";
	public static final String CODE_26 = "26";
	/**
	 * Some codes share a value: CODE_30 and CODE_30_B are both "30", and CODE_10, CODE_10_A and
	 * CODE_10_B are all "10". An equals() check cannot tell them apart.
	 */
	public static final String CODE_30_B = "30";
	public static final String CODE_91 = "91";
	public static final String CODE_10_A = "10";
	public static final String CODE_10_B = "10";
	public static final int STATE_1_B = 1;
	public static final int STATE_0_ALT= 0;
	public static final String CODE_00_ALT ="00";
	public static final int STATE_2_ALT = 2;
	public static final int STATE_1_ALT = 1;
	public static final int LIMIT_90000 = 90000;
}
