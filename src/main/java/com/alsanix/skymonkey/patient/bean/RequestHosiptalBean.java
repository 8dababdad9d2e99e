/*
 * Holds two codes, a flag, a page number and a keyword, and implements Android's Parcelable so an
 * instance can be flattened into a Parcel and rebuilt from one. writeToParcel writes the five
 * fields in a fixed order and the Parcel constructor reads them back in that same order, which
 * CREATOR calls when unparcelling. The order must stay identical on both sides: reordering or
 * adding a field on only one side shifts every later read.
 */
package com.alsanix.skymonkey.patient.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RequestHosiptalBean implements Parcelable {

    public String cityCode;
    public String hospitalCategoryCode;
    public boolean isTopFirst;
    public int page;
    public String keyword;

    public RequestHosiptalBean(String cityCode, String hospitalCategoryCode, boolean isTopFirst, int page, String keyword) {
        this.cityCode = cityCode;
        this.hospitalCategoryCode = hospitalCategoryCode;
        this.isTopFirst = isTopFirst;
        this.page = page;
        this.keyword = keyword;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getHospitalCategoryCode() {
        return hospitalCategoryCode;
    }

    public String getKeyword() {
        return keyword;
    }

    public int getPage() {
        return page;
    }

    public boolean isTopFirst() {
        return isTopFirst;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setHospitalCategoryCode(String hospitalCategoryCode) {
        this.hospitalCategoryCode = hospitalCategoryCode;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setTopFirst(boolean topFirst) {
        isTopFirst = topFirst;
    }

    /**
     * Parcelable requires this static CREATOR; createFromParcel delegates to the Parcel
     * constructor and newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<RequestHosiptalBean> CREATOR = new Creator<RequestHosiptalBean>() {
        @Override
        public RequestHosiptalBean createFromParcel(Parcel in) {
            return new RequestHosiptalBean(in);
        }

        @Override
        public RequestHosiptalBean[] newArray(int size) {
            return new RequestHosiptalBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors or other special objects are written into the
        // parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes five fields in a fixed sequence that the Parcel constructor below must read back
        // in the same sequence.
        dest.writeString(cityCode);
        dest.writeString(hospitalCategoryCode);
        // Parcel has no boolean write here, so the flag goes out as byte 1 for true and 0 for
        // false.
        dest.writeByte((byte) (isTopFirst ? 1 : 0));
        dest.writeInt(page);
        dest.writeString(keyword);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them: string, string, byte, int,
     * string.
     */
    public RequestHosiptalBean(Parcel in) {
        cityCode = in.readString();
        hospitalCategoryCode = in.readString();
        // Any nonzero byte becomes true, so a written 1 returns true and 0 returns false.
        isTopFirst = in.readByte() != 0;
        page = in.readInt();
        keyword = in.readString();
    }
}
