// Stand-in for the missing part of the Easemob red-packet SDK (not served by any registry), written from its callers:
// holds the attached view; results that come after the view detached are dropped by the callers.
package com.easemob.redpacketsdk.presenter;

public class BasePresenter<V> implements IBasePresenter<V> {
    /** Answer of the requests this stand-in SDK has no request class (and no server address) for. */
    public static final String NO_SERVICE_CODE = "-104";
    public static final String NO_SERVICE_MSG = "This red-packet service is not available";

    public V mView;

    @Override
    public void attach(V view) {
        mView = view;
    }

    @Override
    public void detach() {
        mView = null;
    }

    public boolean isViewDetached() {
        return mView == null;
    }
}
