// Stand-in for the missing part of the Easemob red-packet SDK (not served by any registry), written from its callers:
// a presenter that a view attaches to and detaches from.
package com.easemob.redpacketsdk.presenter;

public interface IBasePresenter<V> {
    void attach(V view);

    void detach();
}
