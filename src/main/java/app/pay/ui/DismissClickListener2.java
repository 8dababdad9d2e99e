package app.pay.ui;

import android.view.View;

/**
 * 点击后关闭 WalletPayHelper 持有的窗口
 */
public class DismissClickListener2 implements View.OnClickListener {

  private final WalletPayHelper owner;

  public DismissClickListener2(WalletPayHelper owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View view) {
    // Closes whatever getPasswordPopup returns, on every click.
    WalletPayHelper.getPasswordPopup(owner).dismiss();
  }
}
