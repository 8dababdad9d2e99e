/*
 * Connects the views of a TypesDoctorOldActivity layout to the activity's fields and later
 * releases them. The constructor looks up each view by id under a root view, casts it to the
 * field's declared type and stores it on the activity. Seven of those views also get a click
 * listener built from this binding and the activity. unbind then clears every field and detaches
 * those listeners, and it may run only once per binding.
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

import app.ui.listeners.TypesDoctorOldClickListener;
import app.ui.listeners.TypesDoctorBindingClickListener;
import app.ui.listeners.TypesDoctorViewClickListener2;
import app.ui.listeners.TypesDoctorClickListener9;
import app.ui.listeners.TypesDoctorClickListener10;
import app.ui.listeners.TypesDoctorBindingClickListener2;
import app.ui.listeners.TypesDoctorOldClickListener2;

public class TypesDoctorOldActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity from construction until unbind; unbind treats null here as "already
     * unbound".
     */
    public TypesDoctorOldActivity target;

    /**
     * This and the other view fields below keep the clickable views so that unbind can remove
     * their listeners without looking them up again.
     */
    public View viewRlBack;

    public View viewEtSearch;

    public View viewDeleteIv;

    public View viewTopFirst;

    public View viewTopSecond;

    public View viewTopThird;

    public View viewView;

    /**
     * Uses the window's decor view as the lookup root, so the ids are searched across the whole
     * window and the activity's content view must already be set.
     */
    @UiThread
    public TypesDoctorOldActivity_ViewBinding(TypesDoctorOldActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TypesDoctorOldActivity_ViewBinding(final TypesDoctorOldActivity target, View source) {
        this.target = target;

        View view;
        // Utils.findRequiredView throws when the id is absent under source, and the quoted
        // description is used in that error message. A missing view therefore stops construction
        // partway, with earlier fields already assigned.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
        target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
        viewRlBack = view;
        // Every listener receives both this binding and the activity; the same pattern repeats for
        // each clickable view below.
        view.setOnClickListener(new TypesDoctorOldClickListener(this,target));
        // findRequiredViewAsType combines the lookup and the cast in one step, for views that need
        // no listener.
        target.mSearchIv = Utils.findRequiredViewAsType(source, R.id.search_iv, "field 'mSearchIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.et_search, "field 'mEtSearch' and method 'onViewClicked'");
        target.mEtSearch = Utils.castView(view, R.id.et_search, "field 'mEtSearch'", EditText.class);
        viewEtSearch = view;
        view.setOnClickListener(new TypesDoctorBindingClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.delete_iv, "field 'mDeleteIv' and method 'onViewClicked'");
        target.mDeleteIv = Utils.castView(view, R.id.delete_iv, "field 'mDeleteIv'", ImageView.class);
        viewDeleteIv = view;
        view.setOnClickListener(new TypesDoctorViewClickListener2(this, target));
        target.mRlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'mRlRight'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.top_first, "field 'mTopFirst' and method 'onViewClicked'");
        target.mTopFirst = Utils.castView(view, R.id.top_first, "field 'mTopFirst'", TopChooseItemView.class);
        viewTopFirst = view;
        view.setOnClickListener(new TypesDoctorClickListener9(this,target));
        view = Utils.findRequiredView(source, R.id.top_second, "field 'mTopSecond' and method 'onViewClicked'");
        target.mTopSecond = Utils.castView(view, R.id.top_second, "field 'mTopSecond'", TopChooseItemView.class);
        viewTopSecond = view;
        view.setOnClickListener(new TypesDoctorClickListener10(this,target));
        view = Utils.findRequiredView(source, R.id.top_third, "field 'mTopThird' and method 'onViewClicked'");
        target.mTopThird = Utils.castView(view, R.id.top_third, "field 'mTopThird'", TopChooseItemView.class);
        viewTopThird = view;
        view.setOnClickListener(new TypesDoctorBindingClickListener2(this,target));
        target.mRecycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecycle'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        // This view is stored as a plain View with no cast, so any view type under this id is
        // accepted.
        view = Utils.findRequiredView(source, R.id.view, "field 'mView' and method 'onViewClicked'");
        target.mView = view;
        viewView = view;
        view.setOnClickListener(new TypesDoctorOldClickListener2(this,target));
        target.mRankRecycle = Utils.findRequiredViewAsType(source, R.id.rank_recycle, "field 'mRankRecycle'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        target.mAlertRl = Utils.findRequiredViewAsType(source, R.id.alert_rl, "field 'mAlertRl'", RelativeLayout.class);
        target.mAlertInforTv = Utils.findRequiredViewAsType(source, R.id.alert_infor_tv, "field 'mAlertInforTv'", TextView.class);
        target.mHighLightItem = Utils.findRequiredViewAsType(source, R.id.high_light_item, "field 'mHighLightItem'", RelativeLayout.class);
        // Stored as a plain View and given no listener, so unbind only nulls the field.
        target.mHighView = Utils.findRequiredView(source, R.id.high_view, "field 'mHighView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        TypesDoctorOldActivity target = this.target;
        // A second call, or a call on a binding whose target was already cleared, fails here
        // instead of dereferencing null below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so a later call is rejected by the check above.
        this.target = null;

        // Nulling the activity's fields means code that uses them after unbind sees null rather
        // than stale views.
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
        target.mAlertRl = null;
        target.mAlertInforTv = null;
        target.mHighLightItem = null;
        target.mHighView = null;

        // Each listener holds this binding and the activity, so detaching it stops a view from
        // keeping the unbound activity reachable.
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
        viewTopThird.setOnClickListener(null);
        viewTopThird = null;
        viewView.setOnClickListener(null);
        viewView = null;
    }
}
