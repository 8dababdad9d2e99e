/*
 * Carries the values the video-consult payment screen works from, gathered into one Serializable
 * object so it can go through Java serialization whole. It mixes doctor display fields, pricing
 * and discount values, flags for renewal, package and volunteer cases, and patient and order
 * identifiers. All state is public fields with matching accessors and no logic beyond toString, so
 * any consistency between flags such as isAdd and payWhatType is up to the code that fills it.
 */
package com.alsanix.skymonkey.patient.bean;

import java.io.Serializable;

/**
 * <pre>
 *     desc   : 专家详情页跳转支付视频问诊 需要的数据
 * </pre>
 */
public class VideoPayNeedDataBean implements Serializable {
    /**
     * Possible values for whereFrom; the default 0 left by the no-argument constructor matches
     * none of them, so an unset whereFrom is distinguishable from every listed source.
     */
    public static final int DOCTORDETAIL = 1;//专家详情页
    public static final int APPOINTDETAIL = 2;//预约详情页
    public static final int LIVEROOM = 3;//直播间

    public String image;
    public String name;
    public String titleName;
    public String hospitalName;
    public String hospitalLevel;
    public String deptName;

    /**
     * Prices are doubles while the percent and duration fields are ints, so mixing them in
     * arithmetic promotes the int to double.
     */
    public double fcPrice;//此医生V币单价
    public int vipUser; //1为会员用户 0为普通用户
    public int videoSubType; //是否能使用包时付 1：包时 0：非包时

    public int renewalDuration; //续费购买时长
    public boolean isAdd; //是否为续费界面
    public boolean isVolunteer; //是否义诊
    /**
     * isAdd, isVolunteer and inVideo are independent booleans and payWhatType is a free String;
     * nothing in this class rules out contradictory combinations.
     */
    public String payWhatType;  //支付项目 续费/包时/视频

    public boolean inVideo;

    public double packagePrice;//包时费
    public double packageUnitPrice;//包时单价
    public double renewUnitPrice;//续费单价
    /**
     * Held as an int; in Java an int such as 80 divided by the int 100 yields 0, so divide by
     * 100.0 when turning it into a factor.
     */
    public int renewDiscountPercent;//续费折扣后数值 传入

    /**
     * Same int form as renewDiscountPercent; no code here relates the two.
     */
    public int vipDiscountPercent;

    /**
     * A long, unlike the String identifiers doctorUid and orderNO, so it defaults to 0 rather than
     * null when never set.
     */
    public long patientCode;  //居民Code
    public String caseHistory;
    public String doctorUid;
    public String orderNO;

    public int whereFrom; //进入支付视频页来源
    /**
     * These durations are plain ints with no unit fixed in this class.
     */
    public int vipImDuration; // 医生能提供的IM时长
    public int packageImDuration;   //每次包时购买时长
    public int fcDuration; //单次提供的视频时长

    /**
     * Leaves every field at its Java default: null strings, 0 for numbers, false for flags.
     */
    public VideoPayNeedDataBean() {
    }

    public String getCaseHistory() {
        return caseHistory;
    }

    public void setCaseHistory(String caseHistory) {
        this.caseHistory = caseHistory;
    }

    public String getDoctorUid() {
        return doctorUid;
    }

    public void setDoctorUid(String doctorUid) {
        this.doctorUid = doctorUid;
    }

    /**
     * Uses a get prefix for a boolean, while isAdd and isVolunteer use is-prefixed getters with
     * setters named setAdd and setVolunteer; tools that map properties by accessor name see these
     * as inVideo, add and volunteer.
     */
    public boolean getInVideo() {
        return inVideo;
    }

    public void setInVideo(boolean inVideo) {
        this.inVideo = inVideo;
    }

    public double getPackagePrice() {
        return packagePrice;
    }

    public void setPackagePrice(double packagePrice) {
        this.packagePrice = packagePrice;
    }

    public double getRenewUnitPrice() {
        return renewUnitPrice;
    }

    public void setRenewUnitPrice(double renewUnitPrice) {
        this.renewUnitPrice = renewUnitPrice;
    }

    public int getRenewDiscountPercent() {
        return renewDiscountPercent;
    }

    public void setRenewDiscountPercent(int renewDiscountPercent) {
        this.renewDiscountPercent = renewDiscountPercent;
    }

    public int getVipDiscountPercent() {
        return vipDiscountPercent;
    }

    public void setVipDiscountPercent(int vipDiscountPercent) {
        this.vipDiscountPercent = vipDiscountPercent;
    }

    public double getPackageUnitPrice() {
        return packageUnitPrice;
    }

    public void setPackageUnitPrice(double packageUnitPrice) {
        this.packageUnitPrice = packageUnitPrice;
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

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getHospitalLevel() {
        return hospitalLevel;
    }

    public void setHospitalLevel(String hospitalLevel) {
        this.hospitalLevel = hospitalLevel;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public double getFcPrice() {
        return fcPrice;
    }

    public void setFcPrice(double fcPrice) {
        this.fcPrice = fcPrice;
    }

    public int getVipUser() {
        return vipUser;
    }

    public void setVipUser(int vipUser) {
        this.vipUser = vipUser;
    }

    public int getVideoSubType() {
        return videoSubType;
    }

    public void setVideoSubType(int videoSubType) {
        this.videoSubType = videoSubType;
    }

    public int getRenewalDuration() {
        return renewalDuration;
    }

    public void setRenewalDuration(int renewalDuration) {
        this.renewalDuration = renewalDuration;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public boolean isVolunteer() {
        return isVolunteer;
    }

    public void setVolunteer(boolean volunteer) {
        isVolunteer = volunteer;
    }

    public String getPayWhatType() {
        return payWhatType;
    }

    public void setPayWhatType(String payWhatType) {
        this.payWhatType = payWhatType;
    }

    public long getPatientCode() {
        return patientCode;
    }

    public void setPatientCode(long patientCode) {
        this.patientCode = patientCode;
    }

    public String getOrderNO() {
        return orderNO;
    }

    public void setOrderNO(String orderNO) {
        this.orderNO = orderNO;
    }

    public int getWhereFrom() {
        return whereFrom;
    }

    public void setWhereFrom(int whereFrom) {
        this.whereFrom = whereFrom;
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

    public int getFcDuration() {
        return fcDuration;
    }

    public void setFcDuration(int fcDuration) {
        this.fcDuration = fcDuration;
    }

    /**
     * Prints every field in declaration order, including patientCode, caseHistory and doctorUid,
     * with strings quoted and null strings shown as null; a field added later appears here only if
     * it is added by hand.
     */
    @Override
    public String toString() {
        return "VideoPayNeedDataBean{" +
                "image='" + image + '\'' +
                ", name='" + name + '\'' +
                ", titleName='" + titleName + '\'' +
                ", hospitalName='" + hospitalName + '\'' +
                ", hospitalLevel='" + hospitalLevel + '\'' +
                ", deptName='" + deptName + '\'' +
                ", fcPrice=" + fcPrice +
                ", vipUser=" + vipUser +
                ", videoSubType=" + videoSubType +
                ", renewalDuration=" + renewalDuration +
                ", isAdd=" + isAdd +
                ", isVolunteer=" + isVolunteer +
                ", payWhatType='" + payWhatType + '\'' +
                ", inVideo=" + inVideo +
                ", packagePrice=" + packagePrice +
                ", packageUnitPrice=" + packageUnitPrice +
                ", renewUnitPrice=" + renewUnitPrice +
                ", renewDiscountPercent=" + renewDiscountPercent +
                ", vipDiscountPercent=" + vipDiscountPercent +
                ", patientCode=" + patientCode +
                ", caseHistory='" + caseHistory + '\'' +
                ", doctorUid='" + doctorUid + '\'' +
                ", orderNO='" + orderNO + '\'' +
                ", whereFrom=" + whereFrom +
                ", vipImDuration=" + vipImDuration +
                ", packageImDuration=" + packageImDuration +
                ", fcDuration=" + fcDuration +
                '}';
    }
}
