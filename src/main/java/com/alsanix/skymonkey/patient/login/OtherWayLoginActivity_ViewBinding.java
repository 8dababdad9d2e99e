/*
 * Connects OtherWayLoginActivity's @BindView fields to views in its layout and gives each
 * clickable view its own listener object built from this binding and the activity. The constructor
 * finds, casts and stores each view; unbind reverses this by clearing the activity's fields,
 * detaching the listeners and dropping the stored views. unbind can run once per binding, and a
 * second call throws.
 */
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

public class OtherWayLoginActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value is how a repeated unbind is detected.
     */
    public OtherWayLoginActivity target;
    public View tvLoginCancelView;
    public View switchServerView;
    public View etInputPhoneNumberView;
    public View ivDeletePhoneNumberView;
    public View tvGetVerficationCodeView;

    @UiThread
    public OtherWayLoginActivity_ViewBinding(OtherWayLoginActivity target) {
        // Looks up views under the window's decor view, so the activity's layout must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OtherWayLoginActivity_ViewBinding(OtherWayLoginActivity target, View rootView) {
        this.target = target;
        // findRequiredView throws if the id is missing from the layout; the description string
        // names the field and method for that error message.
        View tvLoginCancelView = Utils.findRequiredView(rootView, R.id.tv_login_cancel, "field 'tvLoginCancel' and method 'onViewClicked'");
        target.tvLoginCancel = Utils.castView(tvLoginCancelView, R.id.tv_login_cancel, "field 'tvLoginCancel'", TextView.class);
        // The found view is kept in this binding so unbind can later remove its click listener.
        this.tvLoginCancelView = tvLoginCancelView;
        // Each clickable view gets its own listener instance holding both this binding and the
        // target.
        tvLoginCancelView.setOnClickListener(new OtherWayLoginBindClickListener(this, target));
        View switchServerView = Utils.findRequiredView(rootView, R.id.switch_server, "field 'switchServer' and method 'onViewClicked'");
        target.switchServer = Utils.castView(switchServerView, R.id.switch_server, "field 'switchServer'", TextView.class);
        this.switchServerView = switchServerView;
        switchServerView.setOnClickListener(new OtherWayLoginWechatClickListener(this, target));
        View etInputPhoneNumberView = Utils.findRequiredView(rootView, R.id.et_input_phone_number, "field 'etInputPhoneNumber' and method 'onViewClicked'");
        target.etInputPhoneNumber = Utils.castView(etInputPhoneNumberView, R.id.et_input_phone_number, "field 'etInputPhoneNumber'", EditText.class);
        this.etInputPhoneNumberView = etInputPhoneNumberView;
        etInputPhoneNumberView.setOnClickListener(new OtherWayLoginQqClickListener(this, target));
        View ivDeletePhoneNumberView = Utils.findRequiredView(rootView, R.id.iv_delete_phone_number, "field 'ivDeletePhoneNumber' and method 'onViewClicked'");
        target.ivDeletePhoneNumber = Utils.castView(ivDeletePhoneNumberView, R.id.iv_delete_phone_number, "field 'ivDeletePhoneNumber'", ImageView.class);
        this.ivDeletePhoneNumberView = ivDeletePhoneNumberView;
        ivDeletePhoneNumberView.setOnClickListener(new OtherWayLoginPhoneClickListener(this, target));
        View tvGetVerficationCodeView = Utils.findRequiredView(rootView, R.id.tv_get_verfication_code, "field 'tvGetVerficationCode' and method 'onViewClicked'");
        target.tvGetVerficationCode = Utils.castView(tvGetVerficationCodeView, R.id.tv_get_verfication_code, "field 'tvGetVerficationCode'", TextView.class);
        this.tvGetVerficationCodeView = tvGetVerficationCodeView;
        tvGetVerficationCodeView.setOnClickListener(new OtherWayLoginLoginClickListener(this, target));
        // ll2 is only looked up and cast; it has no click listener, so no view field is kept for
        // it.
        target.ll2 = Utils.findRequiredViewAsType(rootView, R.id.ll_2, "field 'll2'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OtherWayLoginActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means any later unbind call hits the check above.
        this.target = null;
        target.tvLoginCancel = null;
        target.switchServer = null;
        target.etInputPhoneNumber = null;
        target.ivDeletePhoneNumber = null;
        target.tvGetVerficationCode = null;
        target.ll2 = null;
        // Each listener is removed before its view is dropped, so the views no longer hold
        // listener objects that refer to the target.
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
