// Stand-in for the AllowUrl URL-cache library's network result callback (unknown library, not
// served): the URL the network returned, or an error.
package netframework.callback;

public interface NetResultCallback {
    void onResult(String url);

    void error();
}
