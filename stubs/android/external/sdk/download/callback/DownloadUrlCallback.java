// Stand-in for the AllowUrl URL-cache library's result callback (unknown library, not served): the
// tag given with the request and the URL found (null when none could be had).
package external.sdk.download.callback;

public interface DownloadUrlCallback {
    void onResult(Object tag, String url);
}
