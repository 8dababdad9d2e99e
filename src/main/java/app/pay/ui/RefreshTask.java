package app.pay.ui;

/** 由 Handler 延迟执行的任务。 */
public class RefreshTask implements Runnable {
    private final PasswordRetryDialogListener holder;
  public RefreshTask(PasswordRetryDialogListener holder) {
    this.holder = holder;
  }

  @Override
  public void run() {
    // Reads holder.owner.presenter when the task runs, not when it was posted.
    WalletPayHelper.invokeForgetPayPassword(holder.owner.presenter);
  }
}
