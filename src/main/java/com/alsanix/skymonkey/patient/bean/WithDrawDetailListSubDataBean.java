/*
 * Holds one withdrawal detail: amounts kept as text, bank name and card suffix, times as longs,
 * plus status, description, remark and id. It implements Parcelable, so it can be put into an
 * Intent or Bundle. writeToParcel flattens the twelve fields in a fixed order, and CREATOR
 * rebuilds the object through the Parcel constructor, which reads them back in that same order.
 */
package com.alsanix.skymonkey.patient.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reply of /account/v1/withdraw/confirm/user, parsed by Gson: field names are the JSON keys.
 */
public class WithDrawDetailListSubDataBean implements Parcelable {

    /**
     * Money values stay as strings as received, so no arithmetic or rounding happens here; convert
     * them before comparing or adding.
     */
    public String arrivalAmt;
    public String bankCardNoSuffix;
    public String bankName;
    public String chargeAmt;
    /**
     * createTime and updateTime are longs and go through writeLong and readLong. Changing either
     * one to a String means changing both parcel methods together.
     */
    public long createTime;
    public String remark;
    public String taxAmt;
    public String txAmt;
    public long updateTime;
    public String withdrawDesc;
    public String withdrawId;
    public String withdrawStatus;

    public String getArrivalAmt() {
        return arrivalAmt;
    }

    public String getBankCardNoSuffix() {
        return bankCardNoSuffix;
    }

    public String getBankName() {
        return bankName;
    }

    public String getChargeAmt() {
        return chargeAmt;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getTaxAmt() {
        return taxAmt;
    }

    public String getTxAmt() {
        return txAmt;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getWithdrawDesc() {
        return withdrawDesc;
    }

    public String getWithdrawId() {
        return withdrawId;
    }

    public String getWithdrawStatus() {
        return withdrawStatus;
    }

    /**
     * Declared explicitly because adding the Parcel constructor removes the implicit no-argument
     * constructor.
     */
    public WithDrawDetailListSubDataBean() {
    }

    /**
     * Parcelable requires this public static CREATOR field to rebuild instances; removing or
     * renaming it makes unparcelling fail.
     */
    public static final Creator<WithDrawDetailListSubDataBean> CREATOR = new Creator<WithDrawDetailListSubDataBean>() {
        @Override
        public WithDrawDetailListSubDataBean createFromParcel(Parcel in) {
            return new WithDrawDetailListSubDataBean(in);
        }

        @Override
        public WithDrawDetailListSubDataBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the caller fills.
            return new WithDrawDetailListSubDataBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * The write order must match the read order in WithDrawDetailListSubDataBean(Parcel).
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(arrivalAmt);
        dest.writeString(bankCardNoSuffix);
        dest.writeString(bankName);
        dest.writeString(chargeAmt);
        // This writeLong pairs with the readLong in the same position in the reader. Mixing up
        // string and long slots would misalign every later field.
        dest.writeLong(createTime);
        dest.writeString(remark);
        dest.writeString(taxAmt);
        dest.writeString(txAmt);
        dest.writeLong(updateTime);
        dest.writeString(withdrawDesc);
        dest.writeString(withdrawId);
        dest.writeString(withdrawStatus);
    }

    /**
     * Must read in exactly the order of writeToParcel. For example, if a field were written after
     * remark but not read here, taxAmt would receive that value and every later field would shift
     * by one.
     */
    public WithDrawDetailListSubDataBean(Parcel in) {
        arrivalAmt = in.readString();
        bankCardNoSuffix = in.readString();
        bankName = in.readString();
        chargeAmt = in.readString();
        createTime = in.readLong();
        remark = in.readString();
        taxAmt = in.readString();
        txAmt = in.readString();
        updateTime = in.readLong();
        withdrawDesc = in.readString();
        withdrawId = in.readString();
        withdrawStatus = in.readString();
    }
}
