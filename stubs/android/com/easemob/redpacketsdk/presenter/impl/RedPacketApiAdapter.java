// Stand-in for the missing part of the Easemob red-packet SDK (not served by any registry), written from its callers:
// a RedPacketApi listener that ignores every answer; presenters override the ones they wait for.
package com.easemob.redpacketsdk.presenter.impl;

import com.easemob.redpacketsdk.api.RedPacketApi;

import java.util.HashMap;

public abstract class RedPacketApiAdapter implements RedPacketApi.RedPacketApiListener {
    /** The server's code as a number for the pay tip dialogs (0 when it is not one). */
    public static int toInt(String code) {
        try {
            return Integer.parseInt(code);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void onApplySuccess(String responseInfo) {}
    public void onApplyError(String code, String msg) {}
    public void onVerifySuccess(String responseInfo) {}
    public void onVerifyError(String code, String msg) {}
    public void onSendPacketSuccess(String responseInfo) {}
    public void onSendPacketError(String code, String msg) {}
    public void onStatusSuccess(HashMap<String, Object> responseInfo) {}
    public void onStatusError(String code, String msg) {}
    public void onTransferSuccess(String responseInfo) {}
    public void onTransferError(String code, String msg) {}
    public void onGenerateIdSuccess(String redPacketId) {}
    public void onGenerateIdError(String code, String msg) {}
    public void onGenerateTransferIdSuccess(String transferId) {}
    public void onGenerateTransferIdError(String code, String msg) {}
    public void onSendSmsSuccess(String billRef, String phoneNo) {}
    public void onSendSmsError(String code, String msg) {}
}
