/*
 * Carries one person's profile in plain fields: identity and contact strings, verification state,
 * age, sex, location, patient code and uid, three relationship flags and a channel number. Unlike
 * PersonalCenterDataBean it is not a Realm object, so its getters and setters read and write the
 * fields directly with no proxy in between.
 */
package com.alsanix.skymonkey.patient.bean;

public class PersonalDataResponseBean {
	public String name;
	public String nickName;
	public int realnameStatus;
	public int realnameType;
	public String mobile;
	public String image;
	public int age;
	public int sex;
	public String location;
	public int patientCode;
	public String patientUid;
	/**
	 * The boolean fields already begin with "is", so their getters are named isIsMyFamily,
	 * isIsDefault and isIsMyPatient, and their setters setIsMyFamily, setIsDefault and
	 * setIsMyPatient.
	 */
	public boolean isMyFamily;
	public boolean isDefault;
	public boolean isMyPatient;
	public int channel;

	/**
	 * Numeric fields default to 0 and strings to null, so a 0 read back cannot be told apart from
	 * a value that was never set.
	 */
	public int getAge() {
		return age;
	}

	public int getChannel() {
		return channel;
	}

	public String getImage() {
		return image;
	}

	public String getLocation() {
		return location;
	}

	public String getMobile() {
		return mobile;
	}

	public String getName() {
		return name;
	}

	public String getNickName() {
		return nickName;
	}

	public int getPatientCode() {
		return patientCode;
	}

	public String getPatientUid() {
		return patientUid;
	}

	public int getRealnameStatus() {
		return realnameStatus;
	}

	public int getRealnameType() {
		return realnameType;
	}

	public int getSex() {
		return sex;
	}

	public boolean isIsDefault() {
		return isDefault;
	}

	public boolean isIsMyFamily() {
		return isMyFamily;
	}

	public boolean isIsMyPatient() {
		return isMyPatient;
	}

	public void setAge(int age) {
		this.age = age;
	}

	public void setChannel(int channel) {
		this.channel = channel;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setIsDefault(boolean isDefault) {
		this.isDefault = isDefault;
	}

	public void setIsMyFamily(boolean isMyFamily) {
		this.isMyFamily = isMyFamily;
	}

	public void setIsMyPatient(boolean isMyPatient) {
		this.isMyPatient = isMyPatient;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setPatientCode(int patientCode) {
		this.patientCode = patientCode;
	}

	public void setPatientUid(String patientUid) {
		this.patientUid = patientUid;
	}

	public void setRealnameStatus(int realnameStatus) {
		this.realnameStatus = realnameStatus;
	}

	public void setRealnameType(int realnameType) {
		this.realnameType = realnameType;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}
}
