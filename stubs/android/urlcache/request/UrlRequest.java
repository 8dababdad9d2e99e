// Stand-in for the AllowUrl URL-cache library's cacheable request (unknown library, not served): a
// net request with the key its URL is cached under and a test whether that URL has expired. url is
// the cached URL being checked (set by AllowUrl before isExpired is asked).
package urlcache.request;

import netframework.request.NetRequest;

public abstract class UrlRequest<T> extends NetRequest<T> {
    private String url;

    public UrlRequest(T data) {
        super(data);
    }

    public abstract String getKey();

    public abstract boolean isExpired();

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
