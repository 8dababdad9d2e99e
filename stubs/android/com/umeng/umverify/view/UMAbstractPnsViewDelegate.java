// Stand-in for Umeng verify's UMAbstractPnsViewDelegate (com.umeng.umsdk:uverify), which is not
// served: fills in the app's own layout on the one-key login page once that layout is created.
package com.umeng.umverify.view;

import android.view.View;

public abstract class UMAbstractPnsViewDelegate {
    private View rootView;

    /** Called by the page's host with the inflated layout; then onViewCreated runs. */
    public void setRootView(View rootView) {
        this.rootView = rootView;
        onViewCreated(rootView);
    }

    public View getRootView() {
        return rootView;
    }

    public View findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    public abstract void onViewCreated(View view);
}
