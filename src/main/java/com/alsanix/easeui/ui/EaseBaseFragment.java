/*
 * Base fragment that builds its views in two steps after the activity exists: initView finds them,
 * then setUpView fills them.
 */
package com.alsanix.easeui.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alsanix.easeui.widget.EaseTitleBar;
import com.alsanix.skymonkey.patient.R;

/**
 * Base of the EaseUI fragments: once the activity is created, initView finds the views (and
 * initBaseView the title bar), then setUpView fills them.
 */
public abstract class EaseBaseFragment extends Fragment {
    public EaseTitleBar titleBar;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // onActivityCreated runs after onCreateView, so getView() is not null in either step.
        super.onActivityCreated(savedInstanceState);
        initView();
        setUpView();
    }

    /**
     * Subclasses call this from initView; titleBar is null when the layout has no R.id.title_bar.
     */
    public void initBaseView() {
        titleBar = (EaseTitleBar) getView().findViewById(R.id.title_bar);
    }

    public abstract void initView();

    public abstract void setUpView();
}
