package app.pay.ui;

public class ClearPasswordLoadingRunnable implements Runnable {
    public final WalletPayHelper presenter;

    public ClearPasswordLoadingRunnable(WalletPayHelper presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        // Only stops the rotating loading on the object returned by getPasswordPopup.
        WalletPayHelper.getPasswordPopup(presenter).stopRotateLoading();
    }
}
