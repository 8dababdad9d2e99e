/*
 * BindTokenStatus that always reports true. It keeps a WalletPayHelper but does not read it.
 */
package app.pay.ui;

import app.callbacks.BindTokenStatus;

public class TokenStatusView implements BindTokenStatus {

  private final WalletPayHelper owner;

  public TokenStatusView(WalletPayHelper owner) {
    this.owner = owner;
  }

  @Override
  public boolean getBindTokenStatu() {
    return true;
  }
}
