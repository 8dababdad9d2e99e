/*
 * Wraps a list of referral service options, each with a type, name, sub number, price and
 * explanation, and makes both the wrapper and each option Parcelable. The wrapper writes its list
 * with writeTypedList and reads it back with createTypedArrayList using DataBean.CREATOR. Each
 * element therefore goes through DataBean's own writeToParcel and Parcel constructor.
 */
package com.alsanix.skymonkey.patient.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AppointReferralListResponseBean implements Parcelable {

    public List<DataBean> data;

    public static final Creator<AppointReferralListResponseBean> CREATOR = new Creator<AppointReferralListResponseBean>() {
        @Override
        public AppointReferralListResponseBean createFromParcel(Parcel in) {
            return new AppointReferralListResponseBean(in);
        }

        @Override
        public AppointReferralListResponseBean[] newArray(int size) {
            return new AppointReferralListResponseBean[size];
        }
    };

    public AppointReferralListResponseBean(Parcel in) {
        // Yields null when a null list was written, because writeTypedList marks a null list and
        // createTypedArrayList returns null for it. Callers of getData must expect null.
        data = in.createTypedArrayList(DataBean.CREATOR);
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the element count and then each DataBean, so the reader rebuilds a list of the
        // same size and order.
        dest.writeTypedList(data);
    }

    public static class DataBean implements Parcelable {

        public String serviceType;
        public String serviceName;
        public String serviceTypeSubNo;
        /**
         * price is an int with no unit or range check here; it passes through parcels unchanged.
         */
        public int price;
        public String serviceExplain;

        /**
         * The field order String, String, String, int, String must match writeToParcel exactly. A
         * mismatch misreads every later field.
         */
        public DataBean(Parcel in) {
            serviceType = in.readString();
            serviceName = in.readString();
            serviceTypeSubNo = in.readString();
            price = in.readInt();
            serviceExplain = in.readString();
        }

        /**
         * The outer constructor's createTypedArrayList uses this, so it must stay public static
         * final and named CREATOR.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public int getPrice() {
            return price;
        }

        public String getServiceExplain() {
            return serviceExplain;
        }

        public String getServiceName() {
            return serviceName;
        }

        public String getServiceType() {
            return serviceType;
        }

        public String getServiceTypeSubNo() {
            return serviceTypeSubNo;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setServiceExplain(String serviceExplain) {
            this.serviceExplain = serviceExplain;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }

        public void setServiceTypeSubNo(String serviceTypeSubNo) {
            this.serviceTypeSubNo = serviceTypeSubNo;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(serviceType);
            dest.writeString(serviceName);
            dest.writeString(serviceTypeSubNo);
            dest.writeInt(price);
            dest.writeString(serviceExplain);
        }
    }
}
