/*
 * Builds a full-width popup from pop_enter_password and wires its PasswordView so that a finished
 * entry reaches the caller's PasswordListener through PasswordInputForwarder. It also finds a
 * loading icon and loading text, which startRotateLoading and stopRotateLoading show, animate and
 * hide. Other classes here reach the instance through WalletPayHelper.getPasswordPopup to dismiss
 * it, reset it after a wrong password, or stop the loading.
 */
package app.pay.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.ui.view.PasswordView;
import com.alsanix.skymonkey.patient.utils.Logger;

public class PasswordPopupWindow extends PopupWindow {

    public View popupView;
    public Activity activity;
    public PasswordView passwordView;
    public PasswordListener inputListener;
    public Animation animation;
    public final ImageView loadingIcon;
    public final TextView loadingText;
    public final LinearLayout passwordFrame;
    public final ImageView successIcon;
    public final TextView successText;

    public PasswordPopupWindow(BaseActivity activity, PasswordListener listener) {
        super(activity);
        this.activity = activity;
        this.inputListener = listener;

        LayoutInflater inflater =
                (LayoutInflater) this.activity
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated with a null parent, so the root's own layout params are dropped
        // and the width and height set below decide the size.
        popupView = inflater
                .inflate(R.layout.pop_enter_password, null);

        passwordView = popupView.findViewById(R.id.pwd_view);
        // These lookups search only inside the password view, so each id must sit under
        // R.id.pwd_view in the layout, or the field stays null.
        loadingIcon = passwordView.findViewById(R.id.circle_loading);
        loadingText = passwordView.findViewById(R.id.circle_loading_paying_text);
        passwordFrame = passwordView.findViewById(R.id.ll_pwd_frame);
        successIcon = passwordView.findViewById(R.id.balance_to_pay_success_icon);
        successText = passwordView.findViewById(R.id.balance_to_pay_success_text);

        passwordView.setOnFinishInput(new PasswordInputForwarder(this, listener));
        this.setContentView(popupView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable lets the popup take key input; together with the background drawable, a
        // touch outside or the back key can dismiss it.
        this.setFocusable(true);
        this.setAnimationStyle(R.style.pop_add_ainm);
        this.setBackgroundDrawable(new ColorDrawable(0x66000000));
    }

    /**
     * Each call loads a fresh rotate animation and replaces the one in the animation field. Only
     * the icon is shown; the loading text keeps whatever visibility it had.
     */
    public void startRotateLoading() {
        loadingIcon.setVisibility(View.VISIBLE);
        animation = AnimationUtils.loadAnimation(MyApp.mContext, R.anim.balance_paying_rotate_loading);
        loadingIcon.setAnimation(animation);
        loadingIcon.startAnimation(animation);
        Logger.logWarn("startRotateLoading", "111111");
    }


    public PasswordView getPasswordView() {
        return passwordView;
    }

    /**
     * Clears the icon's animation and sets both icon and text to GONE so they take no layout
     * space; with nothing running, this just hides both views.
     */
    public void stopRotateLoading() {
        loadingIcon.clearAnimation();
        loadingIcon.setVisibility(View.GONE);
        loadingText.setVisibility(View.GONE);
        Logger.logWarn("stopRotateLoading", "222222222");
    }

    public View getPopupView() {
        return popupView;
    }
}
