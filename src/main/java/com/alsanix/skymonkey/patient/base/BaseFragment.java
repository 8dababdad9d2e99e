/*
 * Base fragment that ties itself to the EventBus and to OkGo requests for the lifetime of its
 * view. onCreateView registers for events and inflates the view. onActivityCreated then runs
 * initViews followed by loadData. onDestroyView unregisters and cancels the requests tagged with
 * this fragment. A login event triggers onUserInfoUpdated, and the first time the fragment becomes
 * visible a FragmentRefreshTask is posted.
 */
package com.alsanix.skymonkey.patient.base;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alsanix.skymonkey.patient.bean.LoginUseSmsResponseBean;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.lzy.okgo.OkGo;

import app.patient.callback.FragmentRefreshTask;
import app.callbacks.BindTokenStatus;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends Fragment implements View.OnClickListener, BindTokenStatus {

    public View rootView;
    public BaseManagerStackActivity activity;
    public boolean isFirstVisible = true;

    /**
     * Passing true marks the data as already loaded, which clears isFirstVisible so
     * setUserVisibleHint skips its first-visibility refresh; passing false re-arms that refresh.
     */
    public void setDataLoaded(boolean loaded) {
        this.isFirstVisible = !loaded;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        activity = (BaseManagerStackActivity) getActivity();
        rootView = createView(inflater, container);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initFragmentData();
    }

    public abstract View createView(LayoutInflater inflater, ViewGroup container);

    public abstract void initViews();

    public abstract void loadData();

    private void initFragmentData() {
        initViews();
        loadData();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        // Only requests tagged with this fragment are cancelled, so their replies cannot reach a
        // fragment whose view is gone.
        OkGo.getInstance().cancelTag(this);
        super.onDestroyView();
    }

    @Subscribe
    public void updateUserInfo(LoginUseSmsResponseBean loginSuc) {
        onUserInfoUpdated();
    }

    public abstract void onUserInfoUpdated();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Logger.logInfo(this, this.getClass().getSimpleName() + " isVisibleToUser = " + isVisibleToUser);
        if (isVisibleToUser && isFirstVisible) {
            Logger.logInfo(this, getClass().getSimpleName() + " isVisibleToUser && isFirstVisible】");

            // The flag is cleared before posting, so the refresh is posted once and runs 20 ms
            // later on the handler of the calling thread.
            isFirstVisible = false;
            FragmentRefreshTask refreshTask = new FragmentRefreshTask(this);
            new Handler().postDelayed(refreshTask, 20);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }


}
