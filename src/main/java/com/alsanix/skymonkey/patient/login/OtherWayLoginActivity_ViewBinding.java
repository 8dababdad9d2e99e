package com.alsanix.skymonkey.patient.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsanix.skymonkey.patient.R;

import app.login.listener.OtherWayLoginBindClickListener;
import app.login.listener.OtherWayLoginWechatClickListener;
import app.login.listener.OtherWayLoginQqClickListener;
import app.login.listener.OtherWayLoginPhoneClickListener;
import app.login.listener.OtherWayLoginLoginClickListener;

/**
 * Binds the activity's fields and click listeners to views in the layout. unbind() reverses every
 * step, and a binding can be cleared only once.
 */
public class OtherWayLoginActivity_ViewBinding implements Unbinder {
    public OtherWayLoginActivity target;
    public View tvLoginCancelView;
    public View switchServerView;
    public View etInputPhoneNumberView;
    public View ivDeletePhoneNumberView;
    public View tvGetVerficationCodeView;

    @UiThread
    public OtherWayLoginActivity_ViewBinding(OtherWayLoginActivity otherLoginBindPhonenumberDocActivity) {
        // The window's decor view is used as the root, so every view in the activity's layout can
        // be found.
        this(otherLoginBindPhonenumberDocActivity, otherLoginBindPhonenumberDocActivity.getWindow().getDecorView());
    }

    @UiThread
    public OtherWayLoginActivity_ViewBinding(OtherWayLoginActivity otherLoginBindPhonenumberDocActivity, View rootView) {
        this.target = otherLoginBindPhonenumberDocActivity;
        // findRequiredView throws if the id is absent. The description string names the field and
        // method in that error.
        View findRequiredView = Utils.findRequiredView(rootView, R.id.tv_login_cancel, "field 'tvLoginCancel' and method 'onViewClicked'");
        otherLoginBindPhonenumberDocActivity.tvLoginCancel = Utils.castView(findRequiredView, R.id.tv_login_cancel, "field 'tvLoginCancel'", TextView.class);
        this.tvLoginCancelView = findRequiredView;
        // Each listener holds both this binding and the activity. The view keeps them reachable
        // until unbind removes the listener.
        findRequiredView.setOnClickListener(new OtherWayLoginBindClickListener(this, otherLoginBindPhonenumberDocActivity));
        View findRequiredView2 = Utils.findRequiredView(rootView, R.id.switch_server, "field 'switchServer' and method 'onViewClicked'");
        otherLoginBindPhonenumberDocActivity.switchServer = Utils.castView(findRequiredView2, R.id.switch_server, "field 'switchServer'", TextView.class);
        switchServerView = findRequiredView2;
        findRequiredView2.setOnClickListener(new OtherWayLoginWechatClickListener(this, otherLoginBindPhonenumberDocActivity));
        View findRequiredView3 = Utils.findRequiredView(rootView, R.id.et_input_phone_number, "field 'etInputPhoneNumber' and method 'onViewClicked'");
        otherLoginBindPhonenumberDocActivity.etInputPhoneNumber = Utils.castView(findRequiredView3, R.id.et_input_phone_number, "field 'etInputPhoneNumber'", EditText.class);
        this.etInputPhoneNumberView = findRequiredView3;
        findRequiredView3.setOnClickListener(new OtherWayLoginQqClickListener(this, otherLoginBindPhonenumberDocActivity));
        View findRequiredView4 = Utils.findRequiredView(rootView, R.id.iv_delete_phone_number, "field 'ivDeletePhoneNumber' and method 'onViewClicked'");
        otherLoginBindPhonenumberDocActivity.ivDeletePhoneNumber = Utils.castView(findRequiredView4, R.id.iv_delete_phone_number, "field 'ivDeletePhoneNumber'", ImageView.class);
        this.ivDeletePhoneNumberView = findRequiredView4;
        findRequiredView4.setOnClickListener(new OtherWayLoginPhoneClickListener(this, otherLoginBindPhonenumberDocActivity));
        View findRequiredView5 = Utils.findRequiredView(rootView, R.id.tv_get_verfication_code, "field 'tvGetVerficationCode' and method 'onViewClicked'");
        otherLoginBindPhonenumberDocActivity.tvGetVerficationCode = Utils.castView(findRequiredView5, R.id.tv_get_verfication_code, "field 'tvGetVerficationCode'", TextView.class);
        this.tvGetVerficationCodeView = findRequiredView5;
        findRequiredView5.setOnClickListener(new OtherWayLoginLoginClickListener(this, otherLoginBindPhonenumberDocActivity));
        // ll2 has no click handler, so it is looked up with a type check and no view reference is
        // kept for unbind.
        otherLoginBindPhonenumberDocActivity.ll2 = Utils.findRequiredViewAsType(rootView, R.id.ll_2, "field 'll2'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OtherWayLoginActivity otherLoginBindPhonenumberDocActivity = this.target;
        if (otherLoginBindPhonenumberDocActivity == null) {
            // A second unbind call lands here because target was set to null by the first.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first marks this binding as cleared before the fields are nulled.
        this.target = null;
        otherLoginBindPhonenumberDocActivity.tvLoginCancel = null;
        otherLoginBindPhonenumberDocActivity.switchServer = null;
        otherLoginBindPhonenumberDocActivity.etInputPhoneNumber = null;
        otherLoginBindPhonenumberDocActivity.ivDeletePhoneNumber = null;
        otherLoginBindPhonenumberDocActivity.tvGetVerficationCode = null;
        otherLoginBindPhonenumberDocActivity.ll2 = null;
        // Removing each listener drops the view's reference to the binding and activity, so they
        // are not held by the views after unbinding.
        this.tvLoginCancelView.setOnClickListener(null);
        this.tvLoginCancelView = null;
        this.switchServerView.setOnClickListener(null);
        this.switchServerView = null;
        this.etInputPhoneNumberView.setOnClickListener(null);
        this.etInputPhoneNumberView = null;
        this.ivDeletePhoneNumberView.setOnClickListener(null);
        this.ivDeletePhoneNumberView = null;
        this.tvGetVerficationCodeView.setOnClickListener(null);
        this.tvGetVerficationCodeView = null;
    }
}
