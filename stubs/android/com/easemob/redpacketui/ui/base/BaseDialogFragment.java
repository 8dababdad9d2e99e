// Stand-in for the missing part of the Easemob red-packet UI module (not served by any registry), written from its callers:
// base of the red-packet dialogs: attaches the presenter, inflates getLayoutId() when the
// subclass names one; loading, toast and keyboard helpers.
package com.easemob.redpacketui.ui.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.easemob.redpacketsdk.presenter.IBasePresenter;

import java.util.Locale;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class BaseDialogFragment extends DialogFragment {
    public Context context;
    public IBasePresenter presenter;
    public float density;
    public int screenWidth, screenHeight;
    private ProgressDialog loadingDialog;

    public abstract IBasePresenter createPresenter();

    public IBasePresenter getPresenter() {
        return createPresenter();
    }

    /** 0: the subclass inflates its own view. */
    public int getLayoutId() { return 0; }
    public View getTargetView() { return null; }
    public View getTargetLayout() { return null; }
    public View getLoadingView() { return null; }

    public void initViews(View view, Bundle savedInstanceState) {}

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
        return getLayoutId() == 0 ? null : inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        hideLoading();
        if (presenter != null) presenter.detach();
        super.onDestroy();
    }

    /** A dialog without title on a transparent window. */
    public void initDialog() {
        if (getDialog() == null) return;
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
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

    public void hideSoftInput(View view) {
        if (context != null && view != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** An amount with two decimals, e.g. 3 gives "3.00". */
    public String formatAmount(double amount) {
        return String.format(Locale.US, "%.2f", amount);
    }
}
