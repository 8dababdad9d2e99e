/*
 * Holds a doctor's summary (name, title, department, hospital, image and a list of specialities)
 * that can travel between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor mirror each other field for field, and CREATOR uses that constructor to rebuild
 * instances. Any new field has to be added to both at the same position.
 */
package com.alsanix.skymonkey.patient.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class DoctorDetailDefaultBean implements Parcelable {

    public String deptName;
    public String hospitalName;
    public String image;
    public String name;
    public List<String> special;
    public String titleName;

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getSpecial() {
        return special;
    }

    public void setSpecial(List<String> special) {
        this.special = special;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public DoctorDetailDefaultBean() {
    }

    /**
     * Android looks this up by its exact name, CREATOR, and it must stay public static final for
     * the class to be rebuilt from a Parcel.
     */
    public static final Creator<DoctorDetailDefaultBean> CREATOR = new Creator<DoctorDetailDefaultBean>() {
        @Override
        public DoctorDetailDefaultBean createFromParcel(Parcel in) {
            return new DoctorDetailDefaultBean(in);
        }

        @Override
        public DoctorDetailDefaultBean[] newArray(int size) {
            return new DoctorDetailDefaultBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    /**
     * The write order must match the read order in DoctorDetailDefaultBean(Parcel).
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deptName);
        dest.writeString(hospitalName);
        dest.writeString(image);
        dest.writeString(name);
        // Written as its size followed by each string. For example, a two-item list writes 2 and
        // then the two strings. A null list writes -1, which createStringArrayList turns back into
        // null.
        dest.writeStringList(special);
        dest.writeString(titleName);
    }

    public DoctorDetailDefaultBean(Parcel in) {
        deptName = in.readString();
        hospitalName = in.readString();
        image = in.readString();
        name = in.readString();
        special = in.createStringArrayList();
        titleName = in.readString();
    }
}
