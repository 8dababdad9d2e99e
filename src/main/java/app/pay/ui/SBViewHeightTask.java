/*
 * Runnable that sizes the SBView's hidden edit field to its code container's measured height;
 * before layout that height is 0, so it must run after measuring.
 */
package app.pay.ui;

import com.alsanix.skymonkey.patient.ui.view.SBView;

/**
 * 设置密码框的高度
 */
public class SBViewHeightTask implements Runnable {
    public final SBView view;

    public SBViewHeightTask(SBView sbView) {
        this.view = sbView;
    }

    @Override
    public void run() {
        SBView.accessHiddenEdit(view).setHeight(SBView.accessCodeContainer(view).getMeasuredHeight());
    }
}
