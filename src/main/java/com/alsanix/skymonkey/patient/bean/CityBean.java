/*
 * Holds a parent region's code and name along with its list of child City entries, and passes both
 * between Android components as a Parcelable. CityBean writes its two strings and then the typed
 * list, and each City writes its own fields. The matching Parcel constructors must read the values
 * back in exactly the same order. The no-arg constructors sit alongside the Parcel ones so
 * instances can also be built empty and filled through setters.
 */
package com.alsanix.skymonkey.patient.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CityBean implements Parcelable{


    /**
     * parentCode : 510000
     * parentName : 四川省
     * districtList : [{"code":"511002","name":"中区"},{"code":"512002","name":"分钟山"}
     */

    public String parentCode;
    public String parentName;

    public CityBean() {
    }

    /**
     * code : 511002
     * name : 中区
     */

    public List<City> districtList;

    public List<City> getDistrictList() {
        return districtList;
    }

    public String getParentCode() {
        return parentCode;
    }

    public String getParentName() {
        return parentName;
    }

    public void setDistrictList(List<City> districtList) {
        this.districtList = districtList;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    @Override
    public String toString() {
        return "CityBean{" +
                "parentCode='" + parentCode + '\'' +
                ", parentName='" + parentName + '\'' +
                ", districtList=" + districtList +
                '}';
    }

    public static class City implements Parcelable {
        public String code;
        public String name;
        public boolean isSelect;
        /**
         * Not written to the parcel, so after a round trip this field is null even if it held a
         * value before.
         */
        public CharSequence searchResultName;

        public City() {
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public CharSequence getSearchResultName() {
            return searchResultName;
        }

        public void setSearchResultName(CharSequence searchResultName) {
            this.searchResultName = searchResultName;
        }

        @Override
        public String toString() {
            return "City{" +
                    "name='" + name + '\'' +
                    ", code='" + code + '\'' +
                    ", isSelect=" + isSelect +
                    ", searchResultName=" + searchResultName +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order name, code, isSelect must mirror the City(Parcel) constructor. For
            // example, a City with name "A", code "1" and isSelect true is written as "A", then
            // "1", then byte 1.
            dest.writeString(this.name);
            dest.writeString(this.code);
            dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);

        }

        public City(Parcel in) {
            this.name = in.readString();
            this.code = in.readString();
            // Any non-zero byte reads as true, which matches the 1 or 0 written for true or false.
            this.isSelect = in.readByte() != 0;

        }

        public static final Creator<City> CREATOR = new Creator<City>() {
            @Override
            public City createFromParcel(Parcel source) {
                return new City(source);
            }

            @Override
            public City[] newArray(int size) {
                return new City[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.parentCode);
        dest.writeString(this.parentName);
        // writeTypedList writes a null list as a marker that createTypedArrayList reads back as
        // null. A missing list therefore stays null rather than becoming empty.
        dest.writeTypedList(this.districtList);
    }

    public CityBean(Parcel in) {
        this.parentCode = in.readString();
        this.parentName = in.readString();
        // Uses the City CREATOR, so each element is rebuilt through City(Parcel).
        this.districtList = in.createTypedArrayList(CityBean.City.CREATOR);
    }

    public static final Creator<CityBean> CREATOR = new Creator<CityBean>() {
        @Override
        public CityBean createFromParcel(Parcel source) {
            return new CityBean(source);
        }

        @Override
        public CityBean[] newArray(int size) {
            return new CityBean[size];
        }
    };
}
