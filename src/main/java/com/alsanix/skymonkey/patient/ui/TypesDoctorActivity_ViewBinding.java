/*
 * Looks up the views of a doctor-listing screen, stores them into the fields of a
 * TypesDoctorActivity, and attaches a click listener to each of ten clickable views. Construction
 * does all the lookups in one pass and fails on the first required view that is missing. The
 * binding keeps the ten clickable views so that unbind can later detach their listeners. unbind
 * then reverses the binding by clearing the activity's view fields and those listeners, and a
 * second call is rejected.
 */
package com.alsanix.skymonkey.patient.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.ui.view.DisConnectView;
import com.alsanix.skymonkey.patient.ui.view.EmptyView;
import com.alsanix.skymonkey.patient.ui.view.TopChooseItemView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ui.listeners.TypesDoctorClickListener;
import app.ui.listeners.TypesDoctorClickListener2;
import app.ui.listeners.TypesDoctorClickListener3;
import app.ui.listeners.TypesDoctorClickListener4;
import app.ui.listeners.TypesDoctorClickListener5;
import app.ui.listeners.TypesDoctorViewClickListener;
import app.ui.listeners.TypesDoctorClickListener6;
import app.ui.listeners.TypesDoctorClickListener7;
import app.ui.listeners.TypesDoctorClickListenerB;
import app.ui.listeners.TypesDoctorClickListener8;

/**
 * Implements Butter Knife's Unbinder, so the activity can hold this object as an Unbinder and call
 * unbind when its views should be released.
 */
public class TypesDoctorActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields receive the views; unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    public TypesDoctorActivity target;
    /**
     * Each of these ten View fields keeps a view that received a click listener, so unbind can
     * call setOnClickListener(null) on it even after the activity's own fields have been cleared.
     */
    public View donntMatchBookView;
    public View matchBookView;
    public View choosedBookRlView;
    public View rlBackView;
    public View etSearchView;
    public View deleteIvView;
    public View topFirstView;
    public View topSecondView;
    public View topThirdView;
    public View viewView;

    /**
     * Uses the window's decor view as the search root, so every id is looked up across the whole
     * window hierarchy; the activity's layout must already be set, or the required lookups fail.
     */
    @UiThread
    public TypesDoctorActivity_ViewBinding(TypesDoctorActivity typesDoctorActivity) {
        this(typesDoctorActivity, typesDoctorActivity.getWindow().getDecorView());
    }

    /**
     * Binds against an explicit root view, whose subtree must contain every id below; the lookups
     * run in order and the first missing one stops construction.
     */
    @UiThread
    public TypesDoctorActivity_ViewBinding(final TypesDoctorActivity typesDoctorActivity, View view) {
        this.target = typesDoctorActivity;
        // findRequiredViewAsType looks up the id under the root and casts the result, throwing
        // IllegalStateException with the quoted description in its message when the view is absent
        // or of another type.
        typesDoctorActivity.mChoosedBookInforTv = Utils.findRequiredViewAsType(view, R.id.choosed_book_infor_tv, "field 'mChoosedBookInforTv'", TextView.class);
        // For clickable views the lookup and the cast are split: findRequiredView returns the
        // plain View, so the same instance can be cast into the activity field and also kept in a
        // binding field for unbind.
        View viewFindRequiredView = Utils.findRequiredView(view, R.id.tv_donnt_match_book, "field 'mTvDonntMatchBook' and method 'onViewClicked'");
        // castView checks that the found view is a TextView before storing it, reporting the
        // description if the cast fails.
        typesDoctorActivity.mTvDonntMatchBook = Utils.castView(viewFindRequiredView, R.id.tv_donnt_match_book, "field 'mTvDonntMatchBook'", TextView.class);
        this.donntMatchBookView = viewFindRequiredView;
         // Each listener is built with both this binding and the activity, so it keeps both
         // reachable until unbind detaches it.
         viewFindRequiredView.setOnClickListener(new TypesDoctorClickListener2(this, typesDoctorActivity));
        View viewFindRequiredView2 = Utils.findRequiredView(view, R.id.tv_match_book, "field 'mTvMatchBook' and method 'onViewClicked'");
        typesDoctorActivity.mTvMatchBook = Utils.castView(viewFindRequiredView2, R.id.tv_match_book, "field 'mTvMatchBook'", TextView.class);
        this.matchBookView = viewFindRequiredView2;
         viewFindRequiredView2.setOnClickListener(new TypesDoctorClickListener3(this, typesDoctorActivity));
        View viewFindRequiredView3 = Utils.findRequiredView(view, R.id.choosed_book_rl, "field 'choosedBookRl' and method 'onViewClicked'");
        typesDoctorActivity.choosedBookRl = Utils.castView(viewFindRequiredView3, R.id.choosed_book_rl, "field 'choosedBookRl'", RelativeLayout.class);
        this.choosedBookRlView = viewFindRequiredView3;
         viewFindRequiredView3.setOnClickListener(new TypesDoctorClickListener4(this, typesDoctorActivity));
        // Views that get no listener are only cast and stored in the activity, and this binding
        // keeps no reference to them.
        typesDoctorActivity.linearLayout2 = Utils.findRequiredViewAsType(view, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
        typesDoctorActivity.icon = Utils.findRequiredViewAsType(view, R.id.icon, "field 'icon'", ImageView.class);
        typesDoctorActivity.rootView = Utils.findRequiredViewAsType(view, R.id.root_view, "field 'rootView'", RelativeLayout.class);
        View viewFindRequiredView4 = Utils.findRequiredView(view, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
        typesDoctorActivity.mRlBack = Utils.castView(viewFindRequiredView4, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
        this.rlBackView = viewFindRequiredView4;
         viewFindRequiredView4.setOnClickListener(new TypesDoctorClickListener5(this, typesDoctorActivity));
        typesDoctorActivity.mSearchIv = Utils.findRequiredViewAsType(view, R.id.search_iv, "field 'mSearchIv'", ImageView.class);
        View viewFindRequiredView5 = Utils.findRequiredView(view, R.id.et_search, "field 'mEtSearch' and method 'onViewClicked'");
        typesDoctorActivity.mEtSearch = Utils.castView(viewFindRequiredView5, R.id.et_search, "field 'mEtSearch'", EditText.class);
        this.etSearchView = viewFindRequiredView5;
         viewFindRequiredView5.setOnClickListener(new TypesDoctorViewClickListener(this, typesDoctorActivity));
        View viewFindRequiredView6 = Utils.findRequiredView(view, R.id.delete_iv, "field 'mDeleteIv' and method 'onViewClicked'");
        typesDoctorActivity.mDeleteIv = Utils.castView(viewFindRequiredView6, R.id.delete_iv, "field 'mDeleteIv'", ImageView.class);
        this.deleteIvView = viewFindRequiredView6;
         viewFindRequiredView6.setOnClickListener(new TypesDoctorClickListener6(this, typesDoctorActivity));
        typesDoctorActivity.mRlRight = Utils.findRequiredViewAsType(view, R.id.rl_right, "field 'mRlRight'", RelativeLayout.class);
        View viewFindRequiredView7 = Utils.findRequiredView(view, R.id.top_first, "field 'mTopFirst' and method 'onViewClicked'");
        typesDoctorActivity.mTopFirst = Utils.castView(viewFindRequiredView7, R.id.top_first, "field 'mTopFirst'", TopChooseItemView.class);
        this.topFirstView = viewFindRequiredView7;
         viewFindRequiredView7.setOnClickListener(new TypesDoctorClickListener7(this, typesDoctorActivity));
        View viewFindRequiredView8 = Utils.findRequiredView(view, R.id.top_second, "field 'mTopSecond' and method 'onViewClicked'");
        typesDoctorActivity.mTopSecond = Utils.castView(viewFindRequiredView8, R.id.top_second, "field 'mTopSecond'", TopChooseItemView.class);
        this.topSecondView = viewFindRequiredView8;
         // The listener classes are not paired with views in numeric order: top_second takes the B
         // variant and top_third takes the 8 variant, so pairings should be checked against this
         // code before any listener is changed.
         viewFindRequiredView8.setOnClickListener(new TypesDoctorClickListenerB(this, typesDoctorActivity));
        View viewFindRequiredView9 = Utils.findRequiredView(view, R.id.top_third, "field 'mTopThird' and method 'onViewClicked'");
        typesDoctorActivity.mTopThird = Utils.castView(viewFindRequiredView9, R.id.top_third, "field 'mTopThird'", TopChooseItemView.class);
        this.topThirdView = viewFindRequiredView9;
         viewFindRequiredView9.setOnClickListener(new TypesDoctorClickListener8(this, typesDoctorActivity));
        typesDoctorActivity.mTopChooseBook = Utils.findRequiredViewAsType(view, R.id.top_choosed_book, "field 'mTopChooseBook'", TopChooseItemView.class);
        typesDoctorActivity.mRecycle = Utils.findRequiredViewAsType(view, R.id.recycle, "field 'mRecycle'", RecyclerView.class);
        typesDoctorActivity.mRefreshLayout = Utils.findRequiredViewAsType(view, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        // Unlike the other clickable views, this one is stored without castView because the
        // activity field is declared as a plain View and needs no type check.
        View viewFindRequiredView10 = Utils.findRequiredView(view, R.id.view, "field 'mView' and method 'onViewClicked'");
        typesDoctorActivity.mView = viewFindRequiredView10;
        this.viewView = viewFindRequiredView10;
         viewFindRequiredView10.setOnClickListener(new TypesDoctorClickListener(this, typesDoctorActivity));
        typesDoctorActivity.mRankRecycle = Utils.findRequiredViewAsType(view, R.id.rank_recycle, "field 'mRankRecycle'", RecyclerView.class);
        typesDoctorActivity.mEmptyView = Utils.findRequiredViewAsType(view, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        typesDoctorActivity.mHighLightItem = Utils.findRequiredViewAsType(view, R.id.high_light_item, "field 'mHighLightItem'", RelativeLayout.class);
        typesDoctorActivity.mTopAlertRl = Utils.findRequiredViewAsType(view, R.id.top_alert_rl, "field 'mTopAlertRl'", RelativeLayout.class);
        typesDoctorActivity.mRlContent = Utils.findRequiredViewAsType(view, R.id.rl_content, "field 'mRlContent'", RelativeLayout.class);
        // A required lookup with no type argument, so any View subclass at this id is accepted.
        typesDoctorActivity.mHighView = Utils.findRequiredView(view, R.id.high_view, "field 'mHighView'");
        typesDoctorActivity.disconnectView = Utils.findRequiredViewAsType(view, R.id.disconnect_view, "field 'disconnectView'", DisConnectView.class);
    }

    /**
     * Marked CallSuper, so a subclass that overrides unbind must call this version, or the
     * activity fields and listeners stay set.
     */
    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        TypesDoctorActivity typesDoctorActivity = this.target;
        // A null target means unbind has already run; the exception makes a second call fail
        // immediately instead of calling setOnClickListener on binding fields that are already
        // null.
        if (typesDoctorActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so even if a later step threw, the next call would still be
        // reported as already cleared.
        this.target = null;
        // Every activity field assigned in the constructor is reset to null here, twenty-six in
        // all, so the activity no longer holds the view hierarchy.
        typesDoctorActivity.mChoosedBookInforTv = null;
        typesDoctorActivity.mTvDonntMatchBook = null;
        typesDoctorActivity.mTvMatchBook = null;
        typesDoctorActivity.choosedBookRl = null;
        typesDoctorActivity.linearLayout2 = null;
        typesDoctorActivity.icon = null;
        typesDoctorActivity.rootView = null;
        typesDoctorActivity.mRlBack = null;
        typesDoctorActivity.mSearchIv = null;
        typesDoctorActivity.mEtSearch = null;
        typesDoctorActivity.mDeleteIv = null;
        typesDoctorActivity.mRlRight = null;
        typesDoctorActivity.mTopFirst = null;
        typesDoctorActivity.mTopSecond = null;
        typesDoctorActivity.mTopThird = null;
        typesDoctorActivity.mTopChooseBook = null;
        typesDoctorActivity.mRecycle = null;
        typesDoctorActivity.mRefreshLayout = null;
        typesDoctorActivity.mView = null;
        typesDoctorActivity.mRankRecycle = null;
        typesDoctorActivity.mEmptyView = null;
        typesDoctorActivity.mHighLightItem = null;
        typesDoctorActivity.mTopAlertRl = null;
        typesDoctorActivity.mRlContent = null;
        typesDoctorActivity.mHighView = null;
        typesDoctorActivity.disconnectView = null;
        // Listeners are removed from the views this binding kept, which is why these ten
        // references are needed after the activity's fields are gone; each view then drops its
        // listener and with it the references to this binding and the activity.
        this.donntMatchBookView.setOnClickListener(null);
        this.donntMatchBookView = null;
        this.matchBookView.setOnClickListener(null);
        this.matchBookView = null;
        this.choosedBookRlView.setOnClickListener(null);
        this.choosedBookRlView = null;
        this.rlBackView.setOnClickListener(null);
        this.rlBackView = null;
        this.etSearchView.setOnClickListener(null);
        this.etSearchView = null;
        this.deleteIvView.setOnClickListener(null);
        this.deleteIvView = null;
        this.topFirstView.setOnClickListener(null);
        this.topFirstView = null;
        this.topSecondView.setOnClickListener(null);
        this.topSecondView = null;
        this.topThirdView.setOnClickListener(null);
        this.topThirdView = null;
        // The last clickable view is handled the same way, so after unbind none of the ten views
        // still has a listener installed by this binding.
        this.viewView.setOnClickListener(null);
        this.viewView = null;
    }
}
