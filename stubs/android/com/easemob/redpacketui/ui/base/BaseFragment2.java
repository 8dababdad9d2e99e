// Stand-in for the missing part of the Easemob red-packet UI module (not served by any registry), written from its callers:
// base of the red-packet fragments: inflates getLayoutId(), attaches the presenter to the fragment,
// then calls the view set-up hook the subclass overrides; loading, toast, retry and keyboard helpers.
package com.easemob.redpacketui.ui.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.easemob.redpacketsdk.presenter.IBasePresenter;

import java.util.Locale;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class BaseFragment2 extends Fragment {
    public Context context;
    public IBasePresenter presenter;
    public float density;
    public int screenWidth, screenHeight;
    private ProgressDialog loadingDialog;

    public abstract int getLayoutId();

    public IBasePresenter createPresenter() {
        return null;
    }

    public IBasePresenter getPresenter() {
        return createPresenter();
    }

    /** The view the retry click goes to (subclasses name it one of these ways). */
    public View getTargetView() { return null; }
    public View getTargetLayout() { return null; }
    public View getLoadingTarget() { return null; }
    public View getHeaderView() { return null; }

    /** View set-up hooks, called in this order once the layout is inflated. */
    public void initViews(View view, Bundle savedInstanceState) {}
    public void initView(View view, Bundle savedInstanceState) {}
    public void setupViews(View view, Bundle savedInstanceState) {}
    public void onViewCreated2(View view, Bundle savedInstanceState) {}

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        density = context.getResources().getDisplayMetrics().density;
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        screenHeight = context.getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = getPresenter();
        if (presenter != null) presenter.attach(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view, savedInstanceState);
        initView(view, savedInstanceState);
        setupViews(view, savedInstanceState);
        onViewCreated2(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        hideLoading();
        if (presenter != null) presenter.detach();
        super.onDestroy();
    }

    public void showLoading() {
        if (getActivity() == null) return;
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(getActivity());
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    public void showToast(String msg) {
        if (context != null && !TextUtils.isEmpty(msg)) Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /** With show true a tap on the target view runs retry; the message, if any, is shown. */
    public void showRetryView(boolean show, String msg, View.OnClickListener retry) {
        View target = getTargetView() != null ? getTargetView() : getTargetLayout() != null ? getTargetLayout()
                : getLoadingTarget() != null ? getLoadingTarget() : getHeaderView();
        if (target != null) target.setOnClickListener(show ? retry : null);
        if (show) showToast(msg);
    }

    public void hideSoftInput() {
        if (getActivity() != null && getActivity().getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }

    /** An amount with two decimals, e.g. 3 gives "3.00". */
    public String formatAmount(double amount) {
        return String.format(Locale.US, "%.2f", amount);
    }
}
