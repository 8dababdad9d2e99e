/*
 * Every public show method ends in show(), which makes one view visible and sets all the others to
 * GONE. The content view must already have a parent when a state view is first needed. The error
 * view's buttons read the helper's current listener at click time, so a new listener takes effect
 * without rebuilding that view.
 */
package com.alsanix.skymonkey.patient.ui.view.status_view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;

/**
 * Switches the place of a content view between the content and a loading, empty or error view.
 * Each state view is inflated the first time it is shown and added to the content's parent right
 * after the content, with the content's layout params; only one of them is visible at a time.
 */
public class MultiViewHelper {

    /**
     * The error view's buttons: retry the request, or open the network settings.
     */
    public interface StatusViewListener {
        void onRetry();

        void onOpenNetworkSettings();
    }

    public final View contentView;
    /**
     * Null until the first showLoading(); null state views are skipped by show().
     */
    public View loadingView;
    public View emptyView;
    public View errorView;
    public StatusViewListener listener;

    /**
     * The content view must be attached to a ViewGroup before any state view is first shown,
     * because addStateView() uses its parent.
     */
    public MultiViewHelper(View contentView) {
        this.contentView = contentView;
    }

    public void showContent() {
        show(contentView);
    }

    public void showLoading() {
        if (loadingView == null) {
            loadingView = addStateView(R.layout.layout_status_loading);
        }
        show(loadingView);
    }

    /**
     * The view is built once, but its text and image are set again on every call.
     */
    public void showEmpty(String msg, int drawableRes) {
        if (emptyView == null) {
            emptyView = addStateView(R.layout.layout_status_empty);
        }
        ((TextView) emptyView.findViewById(R.id.tv_status_empty)).setText(msg);
        ((ImageView) emptyView.findViewById(R.id.iv_status_empty)).setImageResource(drawableRes);
        show(emptyView);
    }

    public void showError(StatusViewListener listener) {
        // Stored before the error view may be built, so its first click already finds the
        // listener.
        setStatusViewListener(listener);
        if (errorView == null) {
            errorView = addStateView(R.layout.layout_status_error);
            ((TextView) errorView.findViewById(R.id.tv_status_retry)).setOnClickListener(v -> {
                if (this.listener != null) {
                    this.listener.onRetry();
                }
            });
            ((TextView) errorView.findViewById(R.id.tv_status_settings)).setOnClickListener(v -> {
                if (this.listener != null) {
                    this.listener.onOpenNetworkSettings();
                }
            });
        }
        show(errorView);
    }

    /**
     * Sets the listener of the error view's buttons without changing what is shown.
     */
    public void setStatusViewListener(StatusViewListener listener) {
        this.listener = listener;
    }

    private View addStateView(int layout) {
        ViewGroup parent = (ViewGroup) contentView.getParent();
        // Inflated against the parent so its layout attributes resolve, but not attached; it is
        // added below with the content's own layout params.
        View view = LayoutInflater.from(contentView.getContext()).inflate(layout, parent, false);
        // Placed right after the content, e.g. content at index 2 gives index 3; a later state
        // view also goes to index 3 and pushes the earlier one to 4.
        parent.addView(view, parent.indexOfChild(contentView) + 1, contentView.getLayoutParams());
        return view;
    }

    private void show(View shown) {
        // GONE rather than INVISIBLE, so hidden views take no space in the parent.
        for (View view : new View[]{contentView, loadingView, emptyView, errorView}) {
            if (view != null) {
                view.setVisibility(view == shown ? View.VISIBLE : View.GONE);
            }
        }
    }
}
