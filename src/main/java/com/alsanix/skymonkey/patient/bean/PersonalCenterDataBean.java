/*
 * Holds the personal-center profile and its counters as a Realm-persisted object: names, real-name
 * verification state, sex, avatar image, balance and several counts. Each public getX/setX calls
 * the matching realmGet$/realmSet$ method rather than the field, and those methods read or write
 * the public field directly. A Realm proxy subclass that overrides realmGet$/realmSet$ therefore
 * changes what the getters and setters see. Code that reads or writes the public fields directly
 * skips any such override.
 */
package com.alsanix.skymonkey.patient.bean;

import app.realm.PersonalCenterDataBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import io.realm.RealmObject;

/**
 * Extending RealmObject lets Realm take this class as a stored type, and the proxy interface fixes
 * the realmGet$/realmSet$ signatures that the methods below implement for each field.
 */
public class PersonalCenterDataBean extends RealmObject implements PersonalCenterDataBeanRealmProxyInterface {
	public String name;
	public String nickName;
	/**
	 * The codes match the RealNameStatu constants, so compare against those rather than bare
	 * numbers; for example 2 is REAL_NAMED_SUCCESS.
	 */
	public int realnameStatus; //实名认证 （0：未 1：待审核 2：已 3：审核失败）
	public int realnameType;
	public int sex;
	public String image;
	public int patientNum;
	public int caseNum;
	/**
	 * Stored as a double, so amounts carry binary rounding: 0.1 + 0.2 gives 0.30000000000000004.
	 * Format the value before showing it.
	 */
	public double balance;
	public int bankCardNum;
	public String mobile;
	public int unofficialCaseNum;
	public int officialCaseNum;
	public int suggestionNum;
	public int vip;

	/**
	 * Realm needs a public no-argument constructor to create instances. The call below runs only
	 * when this instance is also a RealmObjectProxy; a plain new PersonalCenterDataBean() skips it.
	 */
	public PersonalCenterDataBean() {
		// Realm proxy: set up the object context
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	/**
	 * Each getter returns realmGet$ of the same field rather than the field itself. When a proxy
	 * subclass overrides realmGet$, the value comes from that override; on a plain new instance it
	 * is simply the field, which is null or 0 if never set.
	 */
	public double getBalance() {
		return realmGet$balance();
	}

	public int getBankCardNum() {
		return realmGet$bankCardNum();
	}

	public int getCaseNum() {
		return realmGet$caseNum();
	}

	public String getImage() {
		return realmGet$image();
	}

	public String getMobile() {
		return realmGet$mobile();
	}

	public String getName() {
		return realmGet$name();
	}

	public String getNickName() {
		return realmGet$nickName();
	}

	public int getOfficialCaseNum() {
		return realmGet$officialCaseNum();
	}

	public int getPatientNum() {
		return realmGet$patientNum();
	}

	public int getRealnameStatus() {
		return realmGet$realnameStatus();
	}

	public int getRealnameType() {
		return realmGet$realnameType();
	}

	public int getSex() {
		return realmGet$sex();
	}

	public int getSuggestionNum() {
		return realmGet$suggestionNum();
	}

	public int getUnofficialCaseNum() {
		return realmGet$unofficialCaseNum();
	}

	public int getVip() {
		return realmGet$vip();
	}

	/**
	 * Each setter writes through realmSet$ for the same reason, so a proxy override receives every
	 * new value. Assigning the public field directly would bypass that override.
	 */
	public void setBalance(double balance) {
		realmSet$balance(balance);
	}

	public void setBankCardNum(int bankCardNum) {
		realmSet$bankCardNum(bankCardNum);
	}

	public void setCaseNum(int caseNum) {
		realmSet$caseNum(caseNum);
	}

	public void setImage(String image) {
		realmSet$image(image);
	}

	public void setMobile(String mobile) {
		realmSet$mobile(mobile);
	}

	public void setName(String name) {
		realmSet$name(name);
	}

	public void setNickName(String nickName) {
		realmSet$nickName(nickName);
	}

	public void setOfficialCaseNum(int officialCaseNum) {
		realmSet$officialCaseNum(officialCaseNum);
	}

	public void setPatientNum(int patientNum) {
		realmSet$patientNum(patientNum);
	}

	public void setRealnameStatus(int realnameStatus) {
		realmSet$realnameStatus(realnameStatus);
	}

	public void setRealnameType(int realnameType) {
		realmSet$realnameType(realnameType);
	}

	public void setSex(int sex) {
		realmSet$sex(sex);
	}

	public void setSuggestionNum(int suggestionNum) {
		realmSet$suggestionNum(suggestionNum);
	}

	public void setUnofficialCaseNum(int unofficialCaseNum) {
		realmSet$unofficialCaseNum(unofficialCaseNum);
	}

	public void setVip(int vip) {
		realmSet$vip(vip);
	}

	/**
	 * These realmGet$ methods return the raw field. A plain, unproxied instance falls back on
	 * them, and a proxy overrides them.
	 */
	@Override
	public double realmGet$balance() {
		return balance;
	}

	@Override
	public int realmGet$bankCardNum() {
		return bankCardNum;
	}

	@Override
	public int realmGet$caseNum() {
		return caseNum;
	}

	@Override
	public String realmGet$image() {
		return image;
	}

	@Override
	public String realmGet$mobile() {
		return mobile;
	}

	@Override
	public String realmGet$name() {
		return name;
	}

	@Override
	public String realmGet$nickName() {
		return nickName;
	}

	@Override
	public int realmGet$officialCaseNum() {
		return officialCaseNum;
	}

	@Override
	public int realmGet$patientNum() {
		return patientNum;
	}

	@Override
	public int realmGet$realnameStatus() {
		return realnameStatus;
	}

	@Override
	public int realmGet$realnameType() {
		return realnameType;
	}

	@Override
	public int realmGet$sex() {
		return sex;
	}

	@Override
	public int realmGet$suggestionNum() {
		return suggestionNum;
	}

	@Override
	public int realmGet$unofficialCaseNum() {
		return unofficialCaseNum;
	}

	@Override
	public int realmGet$vip() {
		return vip;
	}

	/**
	 * These realmSet$ methods only assign the field and check nothing, so a negative count or a
	 * null mobile is kept exactly as given.
	 */
	@Override
	public void realmSet$balance(double balance) {
		this.balance = balance;
	}

	@Override
	public void realmSet$bankCardNum(int bankCardNum) {
		this.bankCardNum = bankCardNum;
	}

	@Override
	public void realmSet$caseNum(int caseNum) {
		this.caseNum = caseNum;
	}

	@Override
	public void realmSet$image(String image) {
		this.image = image;
	}

	@Override
	public void realmSet$mobile(String mobile) {
		this.mobile = mobile;
	}

	@Override
	public void realmSet$name(String name) {
		this.name = name;
	}

	@Override
	public void realmSet$nickName(String nickName) {
		this.nickName = nickName;
	}

	@Override
	public void realmSet$officialCaseNum(int officialCaseNum) {
		this.officialCaseNum = officialCaseNum;
	}

	@Override
	public void realmSet$patientNum(int patientNum) {
		this.patientNum = patientNum;
	}

	@Override
	public void realmSet$realnameStatus(int realnameStatus) {
		this.realnameStatus = realnameStatus;
	}

	@Override
	public void realmSet$realnameType(int realnameType) {
		this.realnameType = realnameType;
	}

	@Override
	public void realmSet$sex(int sex) {
		this.sex = sex;
	}

	@Override
	public void realmSet$suggestionNum(int suggestionNum) {
		this.suggestionNum = suggestionNum;
	}

	@Override
	public void realmSet$unofficialCaseNum(int unofficialCaseNum) {
		this.unofficialCaseNum = unofficialCaseNum;
	}

	@Override
	public void realmSet$vip(int vip) {
		this.vip = vip;
	}
}
