/*
 * Holds one map search result: title, city, address, adcode, city code, a LatLonPoint and a
 * selection flag. It implements Parcelable so it can travel in a Parcel: writeToParcel writes the
 * fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order. toJson hands the object to GsonUtil.toJson2.
 */
package com.alsanix.skymonkey.patient.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;
import com.alsanix.skymonkey.patient.utils.GsonUtil;

public class MapSearchResultEntity implements Parcelable{
    public String title;
    public String city;
    public String address;
    public String adcode;
    public String cityCode;
    public LatLonPoint point;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Not set by the field constructor, so it starts false; it is written to and read from a
     * Parcel, but toString leaves it out.
     */
    public boolean isSelect;


    /**
     * Copies each argument into its field; isSelect keeps its false default.
     */
    public MapSearchResultEntity(String poiTitle, String poiCity, String poiAddress, String poiAdcode,
                                String cityCode, LatLonPoint poi) {
        title = poiTitle;
        city = poiCity;
        address = poiAddress;
        adcode = poiAdcode;
        point = poi;
        this.cityCode=cityCode;
    }

    /**
     * Must read in exactly the order writeToParcel writes: title, city, address, adcode, cityCode,
     * the flag byte, then the point; swapping two reads puts one string in another's field or
     * misreads the byte.
     */
    public MapSearchResultEntity(Parcel in) {
        title = in.readString();
        city = in.readString();
        address = in.readString();
        adcode = in.readString();
        cityCode = in.readString();
        // The flag travels as one byte: true is written as 1 and read back as 1 != 0, which is
        // true; false goes as 0.
        isSelect = in.readByte() != 0;
        point = in.readParcelable(LatLonPoint.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name to rebuild instances; newArray returns an array
     * of nulls of the given size.
     */
    public static final Creator<MapSearchResultEntity> CREATOR = new Creator<MapSearchResultEntity>() {
        @Override
        public MapSearchResultEntity createFromParcel(Parcel in) {
            return new MapSearchResultEntity(in);
        }

        @Override
        public MapSearchResultEntity[] newArray(int size) {
            return new MapSearchResultEntity[size];
        }
    };

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public LatLonPoint getPoint() {
        return point;
    }

    public void setPoint(LatLonPoint point) {
        this.point = point;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "MapSearchResultEntity{" +
                "title='" + title + '\'' +
                ", city='" + city + '\'' +
                ", address='" + address + '\'' +
                ", adcode='" + adcode + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", point=" + point +
                '}';
    }

    public String toJson(){
        return GsonUtil.toJson2(this);
    }

    @Override
    public int describeContents() {
        // Zero says the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(city);
        dest.writeString(address);
        dest.writeString(adcode);
        dest.writeString(cityCode);
        dest.writeByte((byte) (isSelect ? 1 : 0));
        dest.writeParcelable(point, flags);
    }
}
