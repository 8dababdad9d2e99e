// Stand-in for the AllowUrl URL-cache library's net request (com.wq.allowurl family, unknown and not
// served): the data a NetFramework sends.
package netframework.request;

public class NetRequest<T> {
    private final T data;

    public NetRequest(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
