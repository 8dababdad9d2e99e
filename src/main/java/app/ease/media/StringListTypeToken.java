package app.ease.media;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Gson type token for a list of strings.
 */
public class StringListTypeToken extends TypeToken<ArrayList<String>>{

	public final DownloadUrlsCallback callback;

	/**
	 * The anonymous-style subclass captures ArrayList<String>, so Gson can read the generic type
	 * at runtime.
	 */
	public StringListTypeToken(DownloadUrlsCallback DownloadUrlsCallback) {
		callback = DownloadUrlsCallback;
	}
}
