// Stand-in for the missing part of the Easemob red-packet SDK (not served by any registry), written from its callers:
// the result of a WeChat payment.
package com.easemob.redpacketsdk;

public interface RPWxPayCallback {
    void WxPaySuccess();

    void WxPayError(int error);
}
