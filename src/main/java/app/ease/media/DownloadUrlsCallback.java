/*
 * Network callback that feeds the shared URL cache in QiNiuRequestHelper and reports to an
 * optional ListResultCallback. onSuccess clears the cache, reads the downloadUrls array from the
 * response, parses it as a string list and stores each decoded entry at its own index. Any
 * exception is routed to onError, which passes only the message to onResult.
 */
package app.ease.media;

import com.alsanix.skymonkey.patient.ease.main.manager.QiNiuRequestHelper;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.UriDecodeFix;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.net.ListResultCallback;
import app.net.NetworkCallback;

/**
 * Parses the "downloadUrls" array of a response into the shared URL cache.
 */
public final class DownloadUrlsCallback implements NetworkCallback {

	public final ListResultCallback callback;

	public DownloadUrlsCallback(ListResultCallback listResultCallback) {
		this.callback = listResultCallback;
	}

	@Override
	public void onError(Exception e) {
		if (callback != null) {
			callback.onResult(e.getMessage());
		}
	}
	@Override
	public void onSuccess(String courseId) {
		try {
			// Cleared first so URLs from an earlier response never linger; if a later step throws,
			// the cache may be left empty or partly filled.
			QiNiuRequestHelper.getCachedUrls().clear();
			List<String> datalist;
			JSONObject jsonObjectall = new JSONObject(courseId);
			courseId = jsonObjectall.getJSONArray("downloadUrls").toString();
			datalist = GsonUtil.listFromJson(courseId
					, new StringListTypeToken(this).getType());

			for (int i = 0; i < datalist.size(); i++) {
				// Inserting at index i keeps the server's order: entry 0 goes to slot 0, entry 1
				// to slot 1, and so on.
				QiNiuRequestHelper.getCachedUrls().add(i,
						UriDecodeFix.decode(datalist.get(i)));
			}
			if (callback != null) {
				callback.onListResult(QiNiuRequestHelper.getCachedUrls());
			}
		} catch (Exception e) {
			e.printStackTrace();
			this.onError(e);
		}
	}
}
