/*
 * Builds a full-width popup from the agency password layout and wires its PasswordDialogView so
 * that a finished entry reaches the caller's PasswordListener through
 * AgencyPasswordInputForwarder. All setup happens in the constructor, and callers then reach the
 * inflated views through the two getters or the public fields. Unlike PasswordPopupWindow, it
 * looks up no loading views and has no loading methods.
 */
package app.pay.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.ui.view.PasswordDialogView;

public class AgencyPasswordPopupWindow extends PopupWindow {

    public View popupView;
    public Activity activity;
    public PasswordDialogView passwordDialogView;
    public PasswordListener inputListener;
    public Animation animation;
    public final LinearLayout passwordFrame;
    public final ImageView successIcon;
    public final TextView successText;

    public AgencyPasswordPopupWindow(BaseActivity activity, PasswordListener listener) {
        super(activity);
        this.activity = activity;
        this.inputListener = listener;

        LayoutInflater inflater =
                (LayoutInflater) this.activity
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated with a null parent, so the layout root's own layout params are
        // dropped and the width and height set below decide the popup's size.
        popupView = inflater
                .inflate(R.layout.pop_enter_password_agency, null);

        passwordDialogView = popupView.findViewById(R.id.pwd_view);
        // These lookups search only inside the password view, so each id must sit under
        // R.id.pwd_view in the layout, or the field stays null.
        passwordFrame = passwordDialogView.findViewById(R.id.ll_pwd_frame);
        successIcon = passwordDialogView.findViewById(R.id.balance_to_pay_success_icon);
        successText = passwordDialogView.findViewById(R.id.balance_to_pay_success_text);
        passwordDialogView.setOnFinishInput(new AgencyPasswordInputForwarder(this, listener));
        this.setContentView(popupView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.pop_add_ainm);
        // The background is black at alpha 0x66 (102 of 255), about 40% opaque.
        this.setBackgroundDrawable(new ColorDrawable(0x66000000));

    }

    public PasswordDialogView getPasswordDialogView() {
        return passwordDialogView;
    }

    public View getPopupView() {
        return popupView;
    }
}
