/*
 * Holds one doctor's profile, ratings, prices, service flags and durations as public fields with
 * matching accessors, and moves it between Android components as a Parcelable. writeToParcel
 * flattens the fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order. The nested CompleteStatusBean travels inside the outer parcel with
 * its own four-int layout. Booleans are packed as single bytes and the string list goes through
 * the list helpers of Parcel. toString prints every field for logging.
 */
package com.alsanix.skymonkey.patient.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Fields are public and are also reachable through getters and setters. Both paths touch the same
 * storage, so a value set either way is what writeToParcel sends.
 */
public class DoctorInforBean implements Parcelable {
    public String image;
    public String name;
    public int sex;
    public String titleName;
    public String hospitalName;
    public String deptName;
    public float score;
    public int patientCommentCount;
    public String biography;
    public String academicAchievements;
    public int workYears;
    public boolean isSpecialExpert;
    public int physicianAuthStatus;
    /**
     * May be null. writeParcelable records a null marker and readParcelable then returns null, so
     * a null completeStatus stays null across the round trip.
     */
    public CompleteStatusBean completeStatus;
    public boolean isFollow;//是否关注
    /**
     * vcPrice is an int and fcPrice a double, and the Parcel calls for each use the matching width
     * (readInt versus readDouble). Retyping a field without changing both its write and read calls
     * misaligns every value read after it.
     */
    public int vcPrice;
    public double fcPrice;
    public int status;
    public boolean canOpenVC;//是否可以开通
    public boolean canOpenRET;
    public boolean canOpenPMD;
    public boolean canOpenFC;
    public boolean isOpenVC;//是否开通
    public boolean isOpenRET;
    public boolean isOpenPMD;
    public boolean isOpenFC;
    public int waittingCount;//等待数
    public boolean isTopHospital;//是否是顶级
    public String hospitalLevelName;//医院等级
    public int vip;
    public int vipDiscount;//会员折扣
    public double packagePrice;//套餐金额
    public double packageUnitPrice;//套餐单价
    public int packageDuration;//套餐时长
    public int fcDuration;//单次时长
    public int renewalDiscount;//续费折扣
    public int renewalUnitPrice;//续费单次价
    /**
     * Sent with writeStringList and rebuilt by createStringArrayList, so after unparcelling it is
     * an ArrayList.
     */
    public List<String> special;//擅长

    /**
     * These two ints are the last entries of the parcel layout, after special. A field appended
     * here must also be appended at the end of writeToParcel and at the end of the Parcel
     * constructor.
     */
    public int vipImDuration; // im会员的聊天时长
    public int packageImDuration; // im套餐的聊天时长

    /**
     * Rebuilds a bean from a parcel produced by writeToParcel, reading each field with the
     * matching typed call in exactly the write order. A Parcel carries no field names, only
     * positions, so reading one entry out of place shifts all later reads; for example, readInt
     * where a double was written leaves the remaining fields with wrong values. This is the
     * class's only declared constructor, so code cannot create an instance with new
     * DoctorInforBean() without a Parcel.
     */
    public DoctorInforBean(Parcel in) {
        image = in.readString();
        name = in.readString();
        sex = in.readInt();
        titleName = in.readString();
        hospitalName = in.readString();
        deptName = in.readString();
        score = in.readFloat();
        patientCommentCount = in.readInt();
        biography = in.readString();
        academicAchievements = in.readString();
        workYears = in.readInt();
        // Each boolean comes back from one byte. Any nonzero byte is true, and writeToParcel only
        // ever writes 1 or 0.
        isSpecialExpert = in.readByte() != 0;
        physicianAuthStatus = in.readInt();
        // The class loader of CompleteStatusBean lets readParcelable resolve the class name stored
        // by writeParcelable. The call must stay at this position, between physicianAuthStatus and
        // isFollow, to match the write side.
        completeStatus = in.readParcelable(CompleteStatusBean.class.getClassLoader());
        isFollow = in.readByte() != 0;
        vcPrice = in.readInt();
        fcPrice = in.readDouble();
        status = in.readInt();
        canOpenVC = in.readByte() != 0;
        canOpenRET = in.readByte() != 0;
        canOpenPMD = in.readByte() != 0;
        canOpenFC = in.readByte() != 0;
        isOpenVC = in.readByte() != 0;
        isOpenRET = in.readByte() != 0;
        isOpenPMD = in.readByte() != 0;
        isOpenFC = in.readByte() != 0;
        waittingCount = in.readInt();
        isTopHospital = in.readByte() != 0;
        hospitalLevelName = in.readString();
        vip = in.readInt();
        vipDiscount = in.readInt();
        packagePrice = in.readDouble();
        packageUnitPrice = in.readDouble();
        packageDuration = in.readInt();
        fcDuration = in.readInt();
        renewalDiscount = in.readInt();
        renewalUnitPrice = in.readInt();
        // Matches writeStringList. A list written as null reads back as null, and an empty list
        // reads back as an empty ArrayList.
        special = in.createStringArrayList();
        vipImDuration = in.readInt();
        packageImDuration = in.readInt();
    }


    /**
     * The getters and setters below only read and write the public fields, with no checks or
     * conversions.
     */
    public String getAcademicAchievements() {
        return academicAchievements;
    }

    public String getBiography() {
        return biography;
    }

    public CompleteStatusBean getCompleteStatus() {
        return completeStatus;
    }

    public String getDeptName() {
        return deptName;
    }

    public int getFcDuration() {
        return fcDuration;
    }

    public double getFcPrice() {
        return fcPrice;
    }

    public String getHospitalLevelName() {
        return hospitalLevelName;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public int getPackageDuration() {
        return packageDuration;
    }

    public double getPackagePrice() {
        return packagePrice;
    }

    public double getPackageUnitPrice() {
        return packageUnitPrice;
    }

    public int getPatientCommentCount() {
        return patientCommentCount;
    }

    public int getPhysicianAuthStatus() {
        return physicianAuthStatus;
    }

    public int getRenewalDiscount() {
        return renewalDiscount;
    }

    public int getRenewalUnitPrice() {
        return renewalUnitPrice;
    }

    public float getScore() {
        return score;
    }

    public int getSex() {
        return sex;
    }

    public List<String> getSpecial() {
        return special;
    }

    public int getStatus() {
        return status;
    }

    public String getTitleName() {
        return titleName;
    }

    public int getVcPrice() {
        return vcPrice;
    }

    public int getVip() {
        return vip;
    }

    public int getVipDiscount() {
        return vipDiscount;
    }

    public int getWaittingCount() {
        return waittingCount;
    }

    public int getWorkYears() {
        return workYears;
    }

    public boolean isCanOpenFC() {
        return canOpenFC;
    }

    public boolean isCanOpenPMD() {
        return canOpenPMD;
    }

    public boolean isCanOpenRET() {
        return canOpenRET;
    }

    public boolean isCanOpenVC() {
        return canOpenVC;
    }

    /**
     * Boolean fields whose names already start with "is" get accessors named isIs... and setIs...,
     * so both accessor names carry the full field name.
     */
    public boolean isIsFollow() {
        return isFollow;
    }

    public boolean isIsOpenFC() {
        return isOpenFC;
    }

    public boolean isIsOpenPMD() {
        return isOpenPMD;
    }

    public boolean isIsOpenRET() {
        return isOpenRET;
    }

    public boolean isIsOpenVC() {
        return isOpenVC;
    }

    public boolean isIsSpecialExpert() {
        return isSpecialExpert;
    }

    public boolean isIsTopHospital() {
        return isTopHospital;
    }

    public void setAcademicAchievements(String academicAchievements) {
        this.academicAchievements = academicAchievements;
    }

    public void setBiography(String biography) {
        this.biography = biography;
    }

    public void setCanOpenFC(boolean canOpenFC) {
        this.canOpenFC = canOpenFC;
    }

    public void setCanOpenPMD(boolean canOpenPMD) {
        this.canOpenPMD = canOpenPMD;
    }

    public void setCanOpenRET(boolean canOpenRET) {
        this.canOpenRET = canOpenRET;
    }

    public void setCanOpenVC(boolean canOpenVC) {
        this.canOpenVC = canOpenVC;
    }

    public void setCompleteStatus(CompleteStatusBean completeStatus) {
        this.completeStatus = completeStatus;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setFcDuration(int fcDuration) {
        this.fcDuration = fcDuration;
    }

    public void setFcPrice(double fcPrice) {
        this.fcPrice = fcPrice;
    }

    public void setHospitalLevelName(String hospitalLevelName) {
        this.hospitalLevelName = hospitalLevelName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsFollow(boolean follow) {
        isFollow = follow;
    }

    public void setIsOpenFC(boolean openFC) {
        isOpenFC = openFC;
    }

    public void setIsOpenPMD(boolean openPMD) {
        isOpenPMD = openPMD;
    }

    public void setIsOpenRET(boolean openRET) {
        isOpenRET = openRET;
    }

    public void setIsOpenVC(boolean openVC) {
        isOpenVC = openVC;
    }

    public void setIsSpecialExpert(boolean specialExpert) {
        isSpecialExpert = specialExpert;
    }

    public void setIsTopHospital(boolean topHospital) {
        isTopHospital = topHospital;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageDuration(int packageDuration) {
        this.packageDuration = packageDuration;
    }

    public void setPackagePrice(double packagePrice) {
        this.packagePrice = packagePrice;
    }

    public void setPackageUnitPrice(double packageUnitPrice) {
        this.packageUnitPrice = packageUnitPrice;
    }

    public void setPatientCommentCount(int patientCommentCount) {
        this.patientCommentCount = patientCommentCount;
    }

    public void setPhysicianAuthStatus(int physicianAuthStatus) {
        this.physicianAuthStatus = physicianAuthStatus;
    }

    public void setRenewalDiscount(int renewalDiscount) {
        this.renewalDiscount = renewalDiscount;
    }

    public void setRenewalUnitPrice(int renewalUnitPrice) {
        this.renewalUnitPrice = renewalUnitPrice;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSpecial(List<String> special) {
        this.special = special;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public void setVcPrice(int vcPrice) {
        this.vcPrice = vcPrice;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public void setVipDiscount(int vipDiscount) {
        this.vipDiscount = vipDiscount;
    }

    public void setWaittingCount(int waittingCount) {
        this.waittingCount = waittingCount;
    }

    public void setWorkYears(int workYears) {
        this.workYears = workYears;
    }

    public int getVipImDuration() {
        return vipImDuration;
    }

    public void setVipImDuration(int vipImDuration) {
        this.vipImDuration = vipImDuration;
    }

    public int getPackageImDuration() {
        return packageImDuration;
    }

    public void setPackageImDuration(int packageImDuration) {
        this.packageImDuration = packageImDuration;
    }

    /**
     * Concatenates every field as name=value, putting quotes around strings, and null values print
     * as null. completeStatus prints through CompleteStatusBean, which declares no toString, so it
     * shows the default class-name-and-hash form. The field order here differs from the parcel
     * order and has no effect on parcelling.
     */
    @Override
    public String toString() {
        return "DoctorInforBean{" +
                "image='" + image + '\'' +
                ", name='" + name + '\'' +
                ", sex=" + sex +
                ", titleName='" + titleName + '\'' +
                ", hospitalName='" + hospitalName + '\'' +
                ", deptName='" + deptName + '\'' +
                ", score=" + score +
                ", patientCommentCount=" + patientCommentCount +
                ", biography='" + biography + '\'' +
                ", academicAchievements='" + academicAchievements + '\'' +
                ", workYears=" + workYears +
                ", isSpecialExpert=" + isSpecialExpert +
                ", physicianAuthStatus=" + physicianAuthStatus +
                ", completeStatus=" + completeStatus +
                ", isFollow=" + isFollow +
                ", vcPrice=" + vcPrice +
                ", fcPrice=" + fcPrice +
                ", status=" + status +
                ", canOpenVC=" + canOpenVC +
                ", canOpenRET=" + canOpenRET +
                ", canOpenPMD=" + canOpenPMD +
                ", canOpenFC=" + canOpenFC +
                ", isOpenVC=" + isOpenVC +
                ", isOpenRET=" + isOpenRET +
                ", isOpenPMD=" + isOpenPMD +
                ", isOpenFC=" + isOpenFC +
                ", waittingCount=" + waittingCount +
                ", isTopHospital=" + isTopHospital +
                ", hospitalLevelName='" + hospitalLevelName + '\'' +
                ", vip=" + vip +
                ", vipDiscount=" + vipDiscount +
                ", packagePrice=" + packagePrice +
                ", packageUnitPrice=" + packageUnitPrice +
                ", packageDuration=" + packageDuration +
                ", fcDuration=" + fcDuration +
                ", renewalDiscount=" + renewalDiscount +
                ", renewalUnitPrice=" + renewalUnitPrice +
                ", vipImDuration=" + vipImDuration +
                ", packageImDuration=" + packageImDuration +
                ", special=" + special +
                '}';
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the only content flag
     * Parcelable reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in the order the Parcel constructor reads them. Keep the two lists in
     * step when adding, removing or retyping a field. Strings go through writeString, which also
     * accepts null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(image);
        dest.writeString(name);
        dest.writeInt(sex);
        dest.writeString(titleName);
        dest.writeString(hospitalName);
        dest.writeString(deptName);
        dest.writeFloat(score);
        dest.writeInt(patientCommentCount);
        dest.writeString(biography);
        dest.writeString(academicAchievements);
        dest.writeInt(workYears);
        // Each boolean is stored as one byte, 1 for true and 0 for false, and the reader treats
        // any nonzero byte as true.
        dest.writeByte((byte) (isSpecialExpert ? 1 : 0));
        dest.writeInt(physicianAuthStatus);
        // Passes the caller's flags on to the nested bean. writeParcelable writes the class name
        // ahead of the four status ints so that readParcelable can find the nested CREATOR.
        dest.writeParcelable(completeStatus, flags);
        dest.writeByte((byte) (isFollow ? 1 : 0));
        dest.writeInt(vcPrice);
        dest.writeDouble(fcPrice);
        dest.writeInt(status);
        dest.writeByte((byte) (canOpenVC ? 1 : 0));
        dest.writeByte((byte) (canOpenRET ? 1 : 0));
        dest.writeByte((byte) (canOpenPMD ? 1 : 0));
        dest.writeByte((byte) (canOpenFC ? 1 : 0));
        dest.writeByte((byte) (isOpenVC ? 1 : 0));
        dest.writeByte((byte) (isOpenRET ? 1 : 0));
        dest.writeByte((byte) (isOpenPMD ? 1 : 0));
        dest.writeByte((byte) (isOpenFC ? 1 : 0));
        dest.writeInt(waittingCount);
        dest.writeByte((byte) (isTopHospital ? 1 : 0));
        dest.writeString(hospitalLevelName);
        dest.writeInt(vip);
        dest.writeInt(vipDiscount);
        dest.writeDouble(packagePrice);
        dest.writeDouble(packageUnitPrice);
        dest.writeInt(packageDuration);
        dest.writeInt(fcDuration);
        dest.writeInt(renewalDiscount);
        dest.writeInt(renewalUnitPrice);
        dest.writeStringList(special);
        dest.writeInt(vipImDuration);
        dest.writeInt(packageImDuration);
    }

    /**
     * Android looks up this public static CREATOR by name when unparcelling. createFromParcel
     * hands the parcel straight to the Parcel constructor.
     */
    public static final Creator<DoctorInforBean> CREATOR = new Creator<DoctorInforBean>() {
        @Override
        public DoctorInforBean createFromParcel(Parcel in) {
            return new DoctorInforBean(in);
        }

        @Override
        public DoctorInforBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for Parcel's
            // typed-array reads to fill.
            return new DoctorInforBean[size];
        }
    };

    /**
     * Holds four int status values, one for each named part of the profile, and is carried inside
     * the outer bean's parcel. Unlike the outer class it has a no-argument constructor, so code
     * can build it directly and fill it with setters.
     */
    public static class CompleteStatusBean implements Parcelable {
        public int imageStatus;
        public int specialStatus;
        public int biographyStatus;
        public int academicAchievementsStatus;

        public int getAcademicAchievementsStatus() {
            return academicAchievementsStatus;
        }

        public int getBiographyStatus() {
            return biographyStatus;
        }

        public int getImageStatus() {
            return imageStatus;
        }

        public int getSpecialStatus() {
            return specialStatus;
        }

        public void setAcademicAchievementsStatus(int academicAchievementsStatus) {
            this.academicAchievementsStatus = academicAchievementsStatus;
        }

        public void setBiographyStatus(int biographyStatus) {
            this.biographyStatus = biographyStatus;
        }

        public void setImageStatus(int imageStatus) {
            this.imageStatus = imageStatus;
        }

        public void setSpecialStatus(int specialStatus) {
            this.specialStatus = specialStatus;
        }

        public CompleteStatusBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the four ints in the order image, special, biography, academicAchievements. The
         * Parcel constructor below reads them back in that same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.imageStatus);
            dest.writeInt(this.specialStatus);
            dest.writeInt(this.biographyStatus);
            dest.writeInt(this.academicAchievementsStatus);
        }

        /**
         * Reads the four ints in write order. All four share the int type, so swapping two of
         * these lines would raise no error and would simply swap their values.
         */
        public CompleteStatusBean(Parcel in) {
            this.imageStatus = in.readInt();
            this.specialStatus = in.readInt();
            this.biographyStatus = in.readInt();
            this.academicAchievementsStatus = in.readInt();
        }

        /**
         * Parcelable requires this field. The outer constructor's readParcelable call uses it,
         * finding the class through the CompleteStatusBean class loader.
         */
        public static final Creator<CompleteStatusBean> CREATOR = new Creator<CompleteStatusBean>() {
            @Override
            public CompleteStatusBean createFromParcel(Parcel source) {
                return new CompleteStatusBean(source);
            }

            @Override
            public CompleteStatusBean[] newArray(int size) {
                return new CompleteStatusBean[size];
            }
        };
    }
}
