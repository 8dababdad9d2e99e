/*
 * Binds the views of a PayForVideoActivity layout into the activity's fields, attaches click
 * listeners to six of them, and undoes all of it on unbind. The constructor looks up each view by
 * id under the source view, casts it to the declared widget class and assigns it to the target.
 * For each clickable row it also keeps the raw View in this binding, so unbind can later detach
 * that row's listener. unbind clears the target reference first, then nulls every bound field on
 * the activity, then removes and drops each listener. A second unbind call throws
 * IllegalStateException.
 */
package com.alsanix.skymonkey.patient.ui;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsanix.skymonkey.patient.R;

import app.ui.listeners.PayForVideoClickListener;
import app.ui.listeners.PayForVideoClickListener2;
import app.ui.listeners.PayForVideoSecondClickListener;
import app.ui.listeners.PayForVideoClickListener3;
import app.ui.listeners.PayForVideoClickListener4;
import app.ui.listeners.PayForVideoClickListener5;

public class PayForVideoActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    public PayForVideoActivity target;

    /**
     * These six fields keep the clickable views separately from the typed fields on the activity,
     * because unbind nulls those activity fields before it reaches the listeners.
     */
    public View backView;
    public View yuan50View;
    public View yuan100View;
    public View yuan200View;
    public View weixinView;
    public View alibabaView;

    @UiThread
    public PayForVideoActivity_ViewBinding(PayForVideoActivity target) {
        // Uses the window's decor view as the search root, so lookups cover the whole window; the
        // layout must already be set, or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayForVideoActivity_ViewBinding(PayForVideoActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view is not of the given class;
        // the quoted string only names the field in that error message.
        target.mLeftText = Utils.findRequiredViewAsType(source, R.id.left_text, "field 'mLeftText'", TextView.class);
        // Each clickable view is fetched once as a plain View, cast for the activity's typed
        // field, kept in a binding field, and given a listener built with both this binding and
        // the target.
        View view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
        target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
        backView = view;
        view.setOnClickListener(new PayForVideoClickListener(this, target));
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mRightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'mRightText'", TextView.class);
        target.mRlRightSubTitle = Utils.findRequiredViewAsType(source, R.id.rl_right_sub_title, "field 'mRlRightSubTitle'", RelativeLayout.class);
        // The same local `view` is reused for every clickable row, so each row is stored in its
        // own field before the local is reassigned; otherwise unbind could not reach it.
        view = Utils.findRequiredView(source, R.id.yuan_50_rl, "field 'mYuan50Rl' and method 'onViewClicked'");
        target.mYuan50Rl = Utils.castView(view, R.id.yuan_50_rl, "field 'mYuan50Rl'", RelativeLayout.class);
        yuan50View = view;
        view.setOnClickListener(new PayForVideoClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.yuan_100_rl, "field 'mYuan100Rl' and method 'onViewClicked'");
        target.mYuan100Rl = Utils.castView(view, R.id.yuan_100_rl, "field 'mYuan100Rl'", RelativeLayout.class);
        yuan100View = view;
        view.setOnClickListener(new PayForVideoSecondClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.yuan_200_rl, "field 'mYuan200Rl' and method 'onViewClicked'");
        target.mYuan200Rl = Utils.castView(view, R.id.yuan_200_rl, "field 'mYuan200Rl'", RelativeLayout.class);
        yuan200View = view;
        view.setOnClickListener(new PayForVideoClickListener3(this, target));
        target.mDepositMoneyRl = Utils.findRequiredViewAsType(source, R.id.deposit_money_rl, "field 'mDepositMoneyRl'", LinearLayout.class);
        target.mWeixinIcon = Utils.findRequiredViewAsType(source, R.id.weixin_icon, "field 'mWeixinIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.weixin_rl, "field 'mWeixinRl' and method 'onViewClicked'");
        target.mWeixinRl = Utils.castView(view, R.id.weixin_rl, "field 'mWeixinRl'", RelativeLayout.class);
        weixinView = view;
        view.setOnClickListener(new PayForVideoClickListener4(this, target));
        target.mAlibabaIcon = Utils.findRequiredViewAsType(source, R.id.alibaba_icon, "field 'mAlibabaIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.alibaba_rl, "field 'mAlibabaRl' and method 'onViewClicked'");
        target.mAlibabaRl = Utils.castView(view, R.id.alibaba_rl, "field 'mAlibabaRl'", RelativeLayout.class);
        alibabaView = view;
        view.setOnClickListener(new PayForVideoClickListener5(this, target));
        // The checked texts and labels from here on get no listeners, so unbind only nulls them on
        // the activity.
        target.mCtv50 = Utils.findRequiredViewAsType(source, R.id.ctv_50, "field 'mCtv50'", CheckedTextView.class);
        target.mCtv100 = Utils.findRequiredViewAsType(source, R.id.ctv_100, "field 'mCtv100'", CheckedTextView.class);
        target.mCtv200 = Utils.findRequiredViewAsType(source, R.id.ctv_200, "field 'mCtv200'", CheckedTextView.class);
        target.mPoiont50Tv = Utils.findRequiredViewAsType(source, R.id.poiont_50_tv, "field 'mPoiont50Tv'", CheckedTextView.class);
        target.mYuan50Tv = Utils.findRequiredViewAsType(source, R.id.yuan_50_tv, "field 'mYuan50Tv'", CheckedTextView.class);
        target.mPoiont100Tv = Utils.findRequiredViewAsType(source, R.id.poiont_100_tv, "field 'mPoiont100Tv'", CheckedTextView.class);
        target.mYuan100Tv = Utils.findRequiredViewAsType(source, R.id.yuan_100_tv, "field 'mYuan100Tv'", CheckedTextView.class);
        target.mPoiont200Tv = Utils.findRequiredViewAsType(source, R.id.poiont_200_tv, "field 'mPoiont200Tv'", CheckedTextView.class);
        target.mYuan200Tv = Utils.findRequiredViewAsType(source, R.id.yuan_200_tv, "field 'mYuan200Tv'", CheckedTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PayForVideoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before touching any field means a second call fails at the check above
        // instead of running the cleanup again.
        this.target = null;

        target.mLeftText = null;
        target.mRlBack = null;
        target.mTvTitle = null;
        target.mRightText = null;
        target.mRlRightSubTitle = null;
        target.mYuan50Rl = null;
        target.mYuan100Rl = null;
        target.mYuan200Rl = null;
        target.mDepositMoneyRl = null;
        target.mWeixinIcon = null;
        target.mWeixinRl = null;
        target.mAlibabaIcon = null;
        target.mAlibabaRl = null;
        target.mCtv50 = null;
        target.mCtv100 = null;
        target.mCtv200 = null;
        target.mPoiont50Tv = null;
        target.mYuan50Tv = null;
        target.mPoiont100Tv = null;
        target.mYuan100Tv = null;
        target.mPoiont200Tv = null;
        target.mYuan200Tv = null;

        // Removing each listener before dropping the reference stops the views from keeping
        // listeners that hold this binding and the activity.
        backView.setOnClickListener(null);
        backView = null;
        yuan50View.setOnClickListener(null);
        yuan50View = null;
        yuan100View.setOnClickListener(null);
        yuan100View = null;
        yuan200View.setOnClickListener(null);
        yuan200View = null;
        weixinView.setOnClickListener(null);
        weixinView = null;
        alibabaView.setOnClickListener(null);
        alibabaView = null;
    }
}
