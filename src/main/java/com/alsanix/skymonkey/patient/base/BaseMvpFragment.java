/*
 * Fragment base that binds ButterKnife fields to the view returned by createView before calling
 * initViews, so initViews can use them. The Unbinder is kept in a field and released in onDestroy.
 */
package com.alsanix.skymonkey.patient.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseMvpFragment extends Fragment {

    public View rootView;
    public Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = createView(inflater, container);
        unbinder = ButterKnife.bind(this, rootView);
        initViews();
        return rootView;
    }

    public abstract View createView(LayoutInflater inflater, ViewGroup container);

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    public abstract void initViews();
}
