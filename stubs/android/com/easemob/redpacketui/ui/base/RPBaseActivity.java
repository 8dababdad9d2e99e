// Stand-in for the missing part of the Easemob red-packet UI module (not served by any registry), written from its callers:
// base of the red-packet activities: reads the intent, sets getLayoutId() and calls initViews;
// while shown it hears the network state (NetStateReceiver) and passes the net type on.
package com.easemob.redpacketui.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import com.easemob.redpacketui.netstatus.NetStateListener;
import com.easemob.redpacketui.netstatus.NetStateReceiver;
import com.easemob.redpacketui.netstatus.NetStatusListener;

public abstract class RPBaseActivity extends FragmentActivity implements NetStateListener {
    public Context context;

    public abstract void getIntentData(Bundle savedInstanceState);

    public abstract int getLayoutId();

    public abstract void initViews(Bundle savedInstanceState);

    public abstract View getTargetView();

    public abstract boolean isFullScreen();

    public abstract void onShow();

    public abstract void setNetStatusCallback(NetStatusListener.Callback callback);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        if (isFullScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        getIntentData(savedInstanceState);
        setContentView(getLayoutId());
        initViews(savedInstanceState);
        NetStateReceiver.addListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        onShow();
    }

    @Override
    protected void onDestroy() {
        NetStateReceiver.removeListener(this);
        super.onDestroy();
    }

    @Override
    public void onNetConnected(NetStatusListener.Callback type) {
        setNetStatusCallback(type);
    }

    @Override
    public void onNetDisconnected() {
        setNetStatusCallback(NetStatusListener.Callback.NONE);
    }

    public void hideSoftInput() {
        View focus = getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
