/*
 * Looks up each of the activity's views by id, casts it and stores it in the activity's public
 * fields, and gives each of the seven clickable views its own listener, built with this binding
 * and the target. The constructor keeps its own reference to every clickable view so that unbind
 * can remove those listeners after it has set the activity's fields to null. unbind works once; a
 * second call throws IllegalStateException because target has already been cleared.
 */
package com.alsanix.skymonkey.patient.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.ui.view.EmptyView;
import com.alsanix.skymonkey.patient.ui.view.TopChooseItemView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ui.listeners.OnlineDoctorClickListener;
import app.ui.listeners.OnlineDoctorBindingClickListener;
import app.ui.listeners.OnlineDoctorViewClickListener;
import app.ui.listeners.OnlineDoctorClickListener2;
import app.ui.listeners.OnlineDoctorBindingClickListener2;
import app.ui.listeners.OnlineDoctorClickListener3;
import app.ui.listeners.OnlineDoctorClickListener4;

public class OnlineDoctorActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; null marks a binding that has already been released.
     */
    public OnlineDoctorActivity target;

    /**
     * Separate references to the clickable views, kept so their listeners can still be removed
     * after the target's fields are set to null.
     */
    public View viewOverlay;

    public View viewRlBack;

    public View viewEtSearch;

    public View viewOnlineOfflineRl;

    public View viewDeleteIv;

    public View viewTopFirst;

    public View viewTopSecond;

    @UiThread
    public OnlineDoctorActivity_ViewBinding(OnlineDoctorActivity target) {
        // Uses the window's decor view as the search root, so the layout must be in place before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OnlineDoctorActivity_ViewBinding(final OnlineDoctorActivity target, View source) {
        this.target = target;

        View view;
        // Each step finds the view, checks its type with castView, keeps a reference and installs
        // a listener. findRequiredView throws IllegalStateException, using the description string,
        // if the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.online_offline_rl, "field 'mOnlineOfflineRl' and method 'onViewClicked'");
        target.mOnlineOfflineRl = Utils.castView(view, R.id.online_offline_rl, "field 'mOnlineOfflineRl'", RelativeLayout.class);
        viewOnlineOfflineRl = view;
        view.setOnClickListener(new OnlineDoctorClickListener(this, target));
        target.mHospitalNameTv = Utils.findRequiredViewAsType(source, R.id.hospital_name_tv, "field 'mHospitalNameTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
        target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
        viewRlBack = view;
        view.setOnClickListener(new OnlineDoctorBindingClickListener(this, target));
        target.mSearchIv = Utils.findRequiredViewAsType(source, R.id.search_iv, "field 'mSearchIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.et_search, "field 'mEtSearch' and method 'onViewClicked'");
        target.mEtSearch = Utils.castView(view, R.id.et_search, "field 'mEtSearch'", EditText.class);
        viewEtSearch = view;
        view.setOnClickListener(new OnlineDoctorViewClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.delete_iv, "field 'mDeleteIv' and method 'onViewClicked'");
        target.mDeleteIv = Utils.castView(view, R.id.delete_iv, "field 'mDeleteIv'", ImageView.class);
        viewDeleteIv = view;
        view.setOnClickListener(new OnlineDoctorClickListener2(this, target));
        target.mRlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'mRlRight'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.top_first, "field 'mTopFirst' and method 'onViewClicked'");
        target.mTopFirst = Utils.castView(view, R.id.top_first, "field 'mTopFirst'", TopChooseItemView.class);
        viewTopFirst = view;
        view.setOnClickListener(new OnlineDoctorBindingClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.top_second, "field 'mTopSecond' and method 'onViewClicked'");
        target.mTopSecond = Utils.castView(view, R.id.top_second, "field 'mTopSecond'", TopChooseItemView.class);
        viewTopSecond = view;
        view.setOnClickListener(new OnlineDoctorClickListener3(this, target));
        target.mTopThird = Utils.findRequiredViewAsType(source, R.id.top_third, "field 'mTopThird'", TextView.class);
        target.mRecycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecycle'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        // mView is a plain View, so no cast is needed.
        view = Utils.findRequiredView(source, R.id.view, "field 'mView' and method 'onViewClicked'");
        target.mView = view;
        viewOverlay = view;
        view.setOnClickListener(new OnlineDoctorClickListener4(this, target));
        target.mRankRecycle = Utils.findRequiredViewAsType(source, R.id.rank_recycle, "field 'mRankRecycle'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared before any other work, so a repeated call reaches the null check and
        // throws.
        OnlineDoctorActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mOnlineOfflineRl = null;
        target.mHospitalNameTv = null;
        target.mRlBack = null;
        target.mSearchIv = null;
        target.mEtSearch = null;
        target.mDeleteIv = null;
        target.mRlRight = null;
        target.mTopFirst = null;
        target.mTopSecond = null;
        target.mTopThird = null;
        target.mRecycle = null;
        target.mRefreshLayout = null;
        target.mView = null;
        target.mRankRecycle = null;
        target.mEmptyView = null;

        // Listeners are removed through the binding's own references, because the target's fields
        // are already null at this point.
        viewOnlineOfflineRl.setOnClickListener(null);
        viewOnlineOfflineRl = null;
        viewRlBack.setOnClickListener(null);
        viewRlBack = null;
        viewEtSearch.setOnClickListener(null);
        viewEtSearch = null;
        viewDeleteIv.setOnClickListener(null);
        viewDeleteIv = null;
        viewTopFirst.setOnClickListener(null);
        viewTopFirst = null;
        viewTopSecond.setOnClickListener(null);
        viewTopSecond = null;
        viewOverlay.setOnClickListener(null);
        viewOverlay = null;
    }
}
