/*
 * Sends the payment requests behind red packets and transfers: ID and transfer-ticket generation,
 * packet sending, status queries, recharge apply and verify, transfers, a settings refresh and a
 * device-change SMS request. Each method creates a fresh request object, attaches its matching
 * inner callback and issues one GET or POST. The callback maps the asynchronous result onto the
 * matching pair of RedPacketApiListener methods on mView, and does nothing while isViewDetached()
 * is true. sendPacket and transfer read their ID from redPacketInfo.redPacketId, and
 * verifyRecharge repeats the card fields of applyRecharge with a BillRef and a Captcha added.
 */
package com.easemob.redpacketsdk.api;

import android.text.TextUtils;

import com.easemob.redpacketsdk.RPValueCallback;
import com.easemob.redpacketsdk.presenter.BasePresenter;
import com.easemob.redpacketsdk.bean.BankInfo;
import com.easemob.redpacketsdk.bean.PayInfo;
import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.helper.GenerateIdRequest;
import com.easemob.redpacketsdk.helper.GenerateTransferIdRequest;
import com.easemob.redpacketsdk.helper.QueryStatusRequest;
import com.easemob.redpacketsdk.helper.RPSettingHelper;
import com.easemob.redpacketsdk.helper.RechargeApplyRequest;
import com.easemob.redpacketsdk.helper.RechargeVerifyRequest;
import com.easemob.redpacketsdk.helper.SendPacketHelper;
import com.easemob.redpacketsdk.helper.SendSmsHelper;
import com.easemob.redpacketsdk.helper.TransferRequest;
import com.easemob.redpacketsdk.request.JsonObjectCallback;
import com.easemob.redpacketsdk.utils.LogUtil;
import com.easemob.redpacketsdk.utils.RequestParamBuilder;

import java.util.HashMap;
import java.util.Map;

/**
 * 红包接口类；
 * 红包ID生成、充值申请、验证充值、发红包、转账等请求。
 */
public class RedPacketApi extends BasePresenter<RedPacketApi.RedPacketApiListener> {

    /**
     * 获取红包ID API
     */
    public void generateRedPacketId() {
        JsonObjectCallback<String> generateIdRequest = new GenerateIdRequest();
        generateIdRequest.setCallback(new GenerateIdCallback());
        // Posts with a null body, so no parameters go out; the new ID comes back only through
        // GenerateIdCallback and onGenerateIdSuccess.
        generateIdRequest.sendPost("https://rpv2.redpacket.example/api/hongbao/generate-id", null);
    }

    /**
     * 发送红包（单聊或群聊）
     */
    public void sendPacket(RedPacketInfo redPacketInfo) {
        LogUtil.debug("SendPacketParams", redPacketInfo.toString());
        JsonObjectCallback<String> sendPacketRequest = new SendPacketHelper();
        sendPacketRequest.setCallback(new SendPacketCallback());
        // Keys are the form field names the endpoint receives, and the map holds only Strings, so
        // numbers such as totalCount are turned into text before being put.
        Map<String, String> param = new HashMap<>();
        param.put("ID", redPacketInfo.redPacketId);
        param.put("Amount", redPacketInfo.redPacketAmount);
        param.put("Message", redPacketInfo.redPacketGreeting);
        param.put("PayPwd", redPacketInfo.payPwd);
        // TextUtils.isEmpty is true for both null and "", so a missing nickname is sent as
        // "[unknown]" and a missing avatar as "none"; these two fields are never blank.
        param.put("Nickname", TextUtils.isEmpty(redPacketInfo.fromNickName) ? "[unknown]" : redPacketInfo.fromNickName);
        param.put("Avatar", TextUtils.isEmpty(redPacketInfo.fromAvatarUrl) ? "none" : redPacketInfo.fromAvatarUrl);
        param.put("BillRef", redPacketInfo.tradeNo);
        // chatType 1 is the one-to-one case, which adds only Recipient and perhaps Type. Every
        // other chatType takes the group branch, which always adds GroupId, Count, Type and
        // Recipient.
        if(redPacketInfo.chatType == 1){
            param.put("Recipient", redPacketInfo.toUserId);
            // In a one-to-one send, Type is left out altogether when groupMoneyType is empty,
            // instead of being sent empty.
            if (!TextUtils.isEmpty(redPacketInfo.groupMoneyType)) {
                param.put("Type", redPacketInfo.groupMoneyType);
            }
        }else {
            param.put("GroupId", redPacketInfo.toGroupId);
            // For example, totalCount 5 is put as the string "5".
            param.put("Count", redPacketInfo.totalCount + "");
            param.put("Type", redPacketInfo.groupMoneyType);
            param.put("Recipient", redPacketInfo.toUserId);
        }

        sendPacketRequest.sendPost("https://rpv2.redpacket.example/api/hongbao/send", param);
    }

    /**
     * 查询红包状态，并且可以查询领取的红包；
     */
    public void queryStatus(String redPacketId, int pageIndex, int pageSize) {
        JsonObjectCallback<HashMap<String, Object>> statusRequest = new QueryStatusRequest();
        statusRequest.setCallback(new StatusCallback());
        // The status URL carries the packet ID together with pageIndex and pageSize, so one
        // request returns the packet status and a page of received entries. StatusCallback passes
        // the resulting HashMap on unchanged.
        String object = RequestParamBuilder.getInstance().buildStatusUrl(redPacketId,pageIndex,pageSize);
        statusRequest.sendGet(object);
    }

    /**
     * 申请金额充值
     */
    public void applyRecharge(BankInfo bankInfo, String requestAmount) {
        // Each recharge apply uses a new RechargeApplyRequest, so a second call does not reuse the
        // first call's callback.
        JsonObjectCallback<String> rechargeApplyRequest = new RechargeApplyRequest();
        rechargeApplyRequest.setCallback(new ApplyCallback());

        // All six fields are copied from BankInfo as they are, and requestAmount is sent as given,
        // with no formatting here.
        Map<String, String> param = new HashMap<>();
        param.put("Amount", requestAmount);
        param.put("CardId", bankInfo.bankCardId);
        param.put("CardNo", bankInfo.cardNo);
        param.put("IDCard", bankInfo.IDNo);
        param.put("Realname", bankInfo.realName);
        param.put("Telephone", bankInfo.phoneNo);

        rechargeApplyRequest.sendPost("https://rpv2.redpacket.example/api/hongbao/payment/recharge-request", param);
    }

    /**
     * 验证充值验证码
     */
    public void verifyRecharge(PayInfo payInfo, String requestAmount) {
        JsonObjectCallback<String> rechargeVerifyRequest = new RechargeVerifyRequest();
        rechargeVerifyRequest.setCallback(new VerifyCallback());

        // Carries the same amount, card and identity fields as applyRecharge, plus BillRef and the
        // SMS code from payInfo.smsCode under Captcha.
        Map<String, String> param = new HashMap<>();
        param.put("Amount", requestAmount);
        param.put("BillRef", payInfo.billRef);
        param.put("CardId", payInfo.bankCardId);
        param.put("CardNo", payInfo.cardNo);
        param.put("IDCard", payInfo.IDNo);
        param.put("Realname", payInfo.realName);
        param.put("Telephone", payInfo.phoneNo);
        param.put("Captcha", payInfo.smsCode);

        rechargeVerifyRequest.sendPost("https://rpv2.redpacket.example/api/hongbao/payment/recharge-verify", param);
    }


    public void transfer(RedPacketInfo redPacketInfo) {
        LogUtil.debug("TransferParams", redPacketInfo.toString());
        JsonObjectCallback<String> transferRequest = new TransferRequest();
        transferRequest.setCallback(new TransferCallback());

        Map<String, String> param = new HashMap<>();
        param.put("ID", redPacketInfo.redPacketId);
        param.put("Amount", redPacketInfo.redPacketAmount);
        // Unlike sendPacket, Message is left out entirely when the greeting is empty.
        if (!TextUtils.isEmpty(redPacketInfo.redPacketGreeting))
            param.put("Message", redPacketInfo.redPacketGreeting);
        param.put("PayPwd", redPacketInfo.payPwd);
        param.put("Nickname", TextUtils.isEmpty(redPacketInfo.fromNickName) ? "[unknown]" : redPacketInfo.fromNickName);
        param.put("Avatar", TextUtils.isEmpty(redPacketInfo.fromAvatarUrl) ? "none" : redPacketInfo.fromAvatarUrl);
        // The receiver's nickname and avatar get the same "[unknown]" and "none" defaults as the
        // sender's fields above.
        param.put("RNickname", !TextUtils.isEmpty(redPacketInfo.toNickName) ? redPacketInfo.toNickName : "[unknown]");
        param.put("RAvatar", !TextUtils.isEmpty(redPacketInfo.toAvatarUrl) ? redPacketInfo.toAvatarUrl : "none");
        param.put("BillRef", redPacketInfo.tradeNo);
        // A transfer always names a single Recipient; there is no group branch as in sendPacket.
        param.put("Recipient", redPacketInfo.toUserId);

        transferRequest.sendPost("https://rpv2.redpacket.example/api/hongbao/transfer", param);
    }

    public void refreshSettings() {
        LogUtil.debug("PwdPayModel", "update setting");
        // Sends the same settings GET as SettingsApi.loadSettings but attaches no callback, so no
        // RedPacketApiListener method is called for it.
        JsonObjectCallback<String[]> settingsRequest = new RPSettingHelper();
        settingsRequest.sendGet("https://rpv2.redpacket.example/api/hongbao/settings");
    }

    //生成转账ID
    public void generateTransferId(){
        JsonObjectCallback<String> generateIdRequest = new GenerateTransferIdRequest();
        generateIdRequest.setCallback(new TransferIdCallback());
        // Posts with no body; the returned ticket reaches onGenerateTransferIdSuccess through
        // TransferIdCallback.
        generateIdRequest.sendPost("https://rpv2.redpacket.example/api/hongbao/transfer-ticket", null);
    }

    //更换设备请求，回调短信发送结果
    public void requestDeviceChange(){
        JsonObjectCallback<HashMap<String,String>> sendSmsHelper = new SendSmsHelper();
        sendSmsHelper.setCallback(new SmsCallback());
        // The reply is parsed into a String map, from which SmsCallback reads billRef and phoneNo.
        sendSmsHelper.sendPost("https://rpv2.redpacket.example/api/hongbao/payment/change-device-request",null);
    }


    /**
     * Each request kind has its own success and error method, and each inner callback calls only
     * the pair that belongs to its request.
     */
    public interface RedPacketApiListener {
        void onApplySuccess(String responseInfo);

        void onApplyError(String error_code, String error_msg);

        void onVerifySuccess(String responseInfo);

        void onVerifyError(String error_code, String error_msg);

        void onSendPacketSuccess(String responseInfo);

        void onSendPacketError(String error_code, String error_msg);

        void onStatusSuccess(HashMap<String, Object> responseInfo);

        void onStatusError(String error_code, String error_msg);

        void onTransferSuccess(String responseInfo);

        void onTransferError(String error_code, String error_msg);

        void onGenerateIdSuccess(String redPacketId);

        void onGenerateIdError(String error_code, String error_msg);

        void onGenerateTransferIdSuccess(String transferId);

        void onGenerateTransferIdError(String error_code, String error_msg);

        void onSendSmsSuccess(String billRef,String phoneNo);

        void onSendSmsError(String error_code, String error_msg);

    }

    /**
     * The success path goes through notifyGenerateIdSuccess, which holds the detached check;
     * onError repeats the check inline.
     */
    public class GenerateIdCallback implements RPValueCallback<String> {

        public void notifyGenerateIdSuccess(String redPacketId) {
            // The check comes before any use of mView, so a reply arriving after the view detached
            // is dropped rather than delivered.
            if (isViewDetached()) {
                return;
            }
            mView.onGenerateIdSuccess(redPacketId);
        }
        @Override
        public void onSuccess(String redPacketId) {
            notifyGenerateIdSuccess(redPacketId);
        }

        @Override
        public void onError(String err_code, String err_msg) {
            if (isViewDetached()) {
                return;
            }
            mView.onGenerateIdError(err_code, err_msg);
        }
    }

    /**
     * Reports sendPacket's outcome by passing the raw response string to onSendPacketSuccess
     * unchanged.
     */
    public class SendPacketCallback implements RPValueCallback<String> {

        public void notifySendPacketSuccess(String responseInfo) {
            if (isViewDetached()) {
                return;
            }
            mView.onSendPacketSuccess(responseInfo);
        }

        @Override
        public void onSuccess(String responseInfo) {
            notifySendPacketSuccess(responseInfo);
        }

        @Override
        public void onError(String err_code, String err_msg) {
            if (isViewDetached()) {
                return;
            }
            mView.onSendPacketError(err_code, err_msg);
        }
    }

    /**
     * Carries the HashMap from queryStatus straight to onStatusSuccess; errors go to
     * onStatusError.
     */
    public class StatusCallback implements RPValueCallback<HashMap<String, Object>> {

        public void notifyStatusSuccess(HashMap<String, Object> statusMap) {
            if (isViewDetached()) {
                return;
            }
            mView.onStatusSuccess(statusMap);
        }

        @Override
        public void onSuccess(HashMap<String, Object> statusMap) {
            notifyStatusSuccess(statusMap);
        }

        @Override
        public void onError(String err_code, String err_msg) {
            if (isViewDetached()) {
                return;
            }
            mView.onStatusError(err_code, err_msg);
        }
    }

    /**
     * Reports applyRecharge's outcome through onApplySuccess or onApplyError.
     */
    public class ApplyCallback implements RPValueCallback<String> {

        public void notifyApplySuccess(String responseInfo) {
            if (isViewDetached()) {
                return;
            }
            mView.onApplySuccess(responseInfo);
        }

        @Override
        public void onSuccess(String responseInfo) {
            notifyApplySuccess(responseInfo);
        }

        @Override
        public void onError(String err_code, String err_msg) {
            if (isViewDetached()) {
                return;
            }
            mView.onApplyError(err_code, err_msg);
        }
    }

    /**
     * Reports transfer's outcome through onTransferSuccess or onTransferError.
     */
    public class TransferCallback implements RPValueCallback<String> {

        public void notifyTransferSuccess(String responseInfo) {
            if (isViewDetached()) {
                return;
            }
            mView.onTransferSuccess(responseInfo);
        }

        @Override
        public void onSuccess(String responseInfo) {
            notifyTransferSuccess(responseInfo);
        }

        @Override
        public void onError(String err_code, String err_msg) {
            if (isViewDetached()) {
                return;
            }
            mView.onTransferError(err_code, err_msg);
        }
    }

    /**
     * Reports verifyRecharge's outcome through onVerifySuccess or onVerifyError.
     */
    public class VerifyCallback implements RPValueCallback<String> {

        public void notifyVerifySuccess(String responseInfo) {
            if (isViewDetached()) {
                return;
            }
            mView.onVerifySuccess(responseInfo);
        }

        @Override
        public void onSuccess(String responseInfo) {
            notifyVerifySuccess(responseInfo);
        }

        @Override
        public void onError(String err_code, String err_msg) {
            if (isViewDetached()) {
                return;
            }
            mView.onVerifyError(err_code, err_msg);
        }
    }

    /**
     * Feeds generateTransferId's result to the transfer-ID listener methods, not to the red-packet
     * ID ones.
     */
    public class TransferIdCallback implements RPValueCallback<String> {

        public void notifyTransferIdSuccess(String transferId) {
            if (isViewDetached()) {
                return;
            }
            mView.onGenerateTransferIdSuccess(transferId);
        }

        @Override
        public void onSuccess(String transferId) {
            notifyTransferIdSuccess(transferId);
        }

        @Override
        public void onError(String err_code, String err_msg) {
            if (isViewDetached()) {
                return;
            }
            mView.onGenerateTransferIdError(err_code, err_msg);
        }
    }

    /**
     * Unlike the other callbacks, this one unpacks the result map before calling the listener.
     */
    public class SmsCallback implements RPValueCallback<HashMap<String,String>> {

        public void notifySmsSent(HashMap<String,String> infomapMap) {
            if (isViewDetached()) {
                return;
            }
            // Keys must match exactly, because HashMap.get returns null for a missing key and that
            // null is passed to onSendSmsSuccess as is.
            String billRef = infomapMap.get("billRef");
            String phoneNo = infomapMap.get("phoneNo");
            mView.onSendSmsSuccess(billRef,phoneNo);
        }

        @Override
        public void onSuccess(HashMap<String,String> infomapMap) {
            notifySmsSent(infomapMap);
        }

        @Override
        public void onError(String err_code, String err_msg) {
            if (isViewDetached()) {
                return;
            }
            mView.onSendSmsError(err_code, err_msg);
        }
    }



}
