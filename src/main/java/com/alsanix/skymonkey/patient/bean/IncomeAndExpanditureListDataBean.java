/*
 * Carries one wallet transaction that can be rebuilt from a Parcel. writeToParcel and the Parcel
 * constructor handle the six fields in the same order, and CREATOR calls that constructor. A new
 * field has to be added to both at the same position, or every later field reads the wrong data.
 */
package com.alsanix.skymonkey.patient.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of the income and expenditure list. direction is "C" (money out) or "D" (money in);
 * txType names the kind of transaction (withdraw, expense, refund, recharge, revenue, transfer).
 * Parcelable, so the details screen gets the row in its intent.
 */
public class IncomeAndExpanditureListDataBean implements Parcelable {

    /**
     * serialNo and txType have no getters and are read through the public fields.
     */
    public String direction;
    public String serialNo;
    public String txAmt;
    public String txDesc;
    public long txTime;
    public String txType;

    public IncomeAndExpanditureListDataBean() {
    }

    public String getDirection() {
        return direction;
    }

    public String getTxAmt() {
        return txAmt;
    }

    public String getTxDesc() {
        return txDesc;
    }

    public long getTxTime() {
        return txTime;
    }

    public static final Creator<IncomeAndExpanditureListDataBean> CREATOR = new Creator<IncomeAndExpanditureListDataBean>() {
        @Override
        public IncomeAndExpanditureListDataBean createFromParcel(Parcel in) {
            return new IncomeAndExpanditureListDataBean(in);
        }

        @Override
        public IncomeAndExpanditureListDataBean[] newArray(int size) {
            return new IncomeAndExpanditureListDataBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * The write order must match the read order in IncomeAndExpanditureListDataBean(Parcel).
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(direction);
        dest.writeString(serialNo);
        dest.writeString(txAmt);
        dest.writeString(txDesc);
        // Written with writeLong and read back with readLong at the same position; reading a
        // string here instead would shift every field after it.
        dest.writeLong(txTime);
        dest.writeString(txType);
    }

    public IncomeAndExpanditureListDataBean(Parcel in) {
        direction = in.readString();
        serialNo = in.readString();
        txAmt = in.readString();
        txDesc = in.readString();
        txTime = in.readLong();
        txType = in.readString();
    }
}
