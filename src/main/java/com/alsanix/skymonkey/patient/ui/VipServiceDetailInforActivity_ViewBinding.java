/*
 * Binds the views of VipServiceDetailInforActivity by id. The constructor finds each required view
 * under the given root, casts it and writes it into the activity's public fields. It also attaches
 * click listeners to the back and pay views. unbind undoes all of this: it nulls every field,
 * detaches both listeners, and can run only once per binding.
 */
package com.alsanix.skymonkey.patient.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsanix.skymonkey.patient.R;

import app.ui.listeners.VipServiceDetailClickListener;
import app.ui.listeners.VipServiceDetailClickListener2;
public class VipServiceDetailInforActivity_ViewBinding implements Unbinder {
    public VipServiceDetailInforActivity target;

    /**
     * These references are kept so that unbind can remove the listeners from the two clickable
     * views.
     */
    public View backView;
    public View payForVipView;

    @UiThread
    public VipServiceDetailInforActivity_ViewBinding(VipServiceDetailInforActivity target) {
        // Uses the window's decor view as the lookup root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VipServiceDetailInforActivity_ViewBinding(final VipServiceDetailInforActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not found, and the description string names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
        target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
        backView = view;
        view.setOnClickListener(new VipServiceDetailClickListener(this, target));
        target.mVipCardIv = Utils.findRequiredViewAsType(source, R.id.vip_card_iv, "field 'mVipCardIv'", ImageView.class);
        target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'mMoneyTv'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mNormalLl = Utils.findRequiredViewAsType(source, R.id.normal_ll, "field 'mNormalLl'", LinearLayout.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvSavedMoney = Utils.findRequiredViewAsType(source, R.id.tv_saved_money, "field 'mTvSavedMoney'", TextView.class);
        target.mVipLl = Utils.findRequiredViewAsType(source, R.id.vip_ll, "field 'mVipLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.pay_for_vip_rl, "field 'mPayForVipRl' and method 'onViewClicked'");
        target.mPayForVipRl = Utils.castView(view, R.id.pay_for_vip_rl, "field 'mPayForVipRl'", RelativeLayout.class);
        payForVipView = view;
        view.setOnClickListener(new VipServiceDetailClickListener2(this, target));
        target.mIvHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'mIvHeadIcon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VipServiceDetailInforActivity target = this.target;
        // A null target means unbind has already run, so a second call throws instead of
        // continuing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so the check above fails on any later call.
        this.target = null;

        target.mRlBack = null;
        target.mVipCardIv = null;
        target.mMoneyTv = null;
        target.mTvTitle = null;
        target.mNormalLl = null;
        target.mTvName = null;
        target.mTvTime = null;
        target.mTvSavedMoney = null;
        target.mVipLl = null;
        target.mPayForVipRl = null;
        target.mIvHeadIcon = null;

        // The listeners are detached through the saved views, because the matching fields on
        // target are already null at this point.
        backView.setOnClickListener(null);
        backView = null;
        payForVipView.setOnClickListener(null);
        payForVipView = null;
    }
}
