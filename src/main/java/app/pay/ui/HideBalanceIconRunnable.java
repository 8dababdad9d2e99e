/*
 * Task posted 100 ms after SMS code entry. It makes the wallet helper's verification layout
 * invisible, which still keeps the layout's space.
 */
package app.pay.ui;

import android.view.View;

/**
 * 隐藏验证布局
 */
public class HideBalanceIconRunnable implements Runnable {
    public final CountdownFinishListener holder;

    public HideBalanceIconRunnable(CountdownFinishListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        WalletPayHelper.getVerificationLayout(holder.owner.owner).setVisibility(View.INVISIBLE);
    }
}
