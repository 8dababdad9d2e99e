// Stand-in for the AllowUrl URL-cache library's network layer (unknown library, not served): the app
// implements it to fetch a URL for a request through its own HTTP code.
package netframework.core;

import netframework.callback.NetResultCallback;
import netframework.request.NetRequest;

public interface NetFramework<T> {
    void execute(NetRequest<T> request, NetResultCallback result);
}
