/*
 * Holds the result of submitting a referral form: an order number, a repeat flag, a payment
 * deadline and a system time. It is Parcelable so Android can pass it between components as a
 * Parcel.
 */
package com.alsanix.skymonkey.patient.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AppointReferralFormResponseBean implements Parcelable {

    public String orderNo;
    public boolean isRepeat;
    public long payExpireTime;
    public long systemTime;

    /**
     * Android looks up this public static CREATOR to rebuild instances. It calls the Parcel
     * constructor and sizes arrays on request.
     */
    public static final Creator<AppointReferralFormResponseBean> CREATOR = new Creator<AppointReferralFormResponseBean>() {
        @Override
        public AppointReferralFormResponseBean createFromParcel(Parcel in) {
            return new AppointReferralFormResponseBean(in);
        }

        @Override
        public AppointReferralFormResponseBean[] newArray(int size) {
            return new AppointReferralFormResponseBean[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them: String, byte, long, long.
     * Changing one side without the other shifts every later field. Any nonzero byte becomes true.
     * This is the only declared constructor, so the class has no no-arg constructor.
     */
    public AppointReferralFormResponseBean(Parcel in) {
        orderNo = in.readString();
        isRepeat = in.readByte() != 0;
        payExpireTime = in.readLong();
        systemTime = in.readLong();
    }

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * The getter name keeps the field's is prefix, giving isIsRepeat.
     */
    public boolean isIsRepeat() {
        return isRepeat;
    }

    public long getPayExpireTime() {
        return payExpireTime;
    }

    public long getSystemTime() {
        return systemTime;
    }

    public void setIsRepeat(boolean isRepeat) {
        this.isRepeat = isRepeat;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayExpireTime(long payExpireTime) {
        this.payExpireTime = payExpireTime;
    }

    public void setSystemTime(long systemTime) {
        this.systemTime = systemTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderNo);
        dest.writeByte((byte) (isRepeat ? 1 : 0));
        dest.writeLong(payExpireTime);
        dest.writeLong(systemTime);
    }
}
