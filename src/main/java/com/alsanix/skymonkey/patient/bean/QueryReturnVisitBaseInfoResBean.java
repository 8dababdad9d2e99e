/*
 * Stores the base information of a return visit as a Realm-persisted object keyed by imRoomId. It
 * covers user and doctor codes and names, duration, service type, number and status, quantity and
 * surplus quantity, visit type and a restrict flag. Each public getX/setX calls the matching
 * realmGet$/realmSet$ method, and those read or write the public field. A Realm proxy that
 * overrides them therefore decides what the getters and setters see, while direct access to the
 * public fields skips any override.
 */
package com.alsanix.skymonkey.patient.bean;

import app.realm.QueryReturnVisitBaseInfoResBeanRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import io.realm.RealmObject;

/**
 * Realm takes this class as a stored type because it extends RealmObject. The interface fixes the
 * realmGet$/realmSet$ signatures that the methods below implement for each field.
 */
public class QueryReturnVisitBaseInfoResBean extends RealmObject implements QueryReturnVisitBaseInfoResBeanRealmProxyInterface {
	public String userCode;
	public String doctorCode;
	public int duration;
	public int serviceType;
	public String serviceNo;
	public int serviceStatus;
	public int quantity;
	public int surplusQuantity;
	/**
	 * As the primary key, imRoomId must be unique among stored objects. Saving another object with
	 * the same id through Realm's insert-or-update replaces the stored one instead of adding a
	 * second, and Realm rejects changing the key of an object it already manages.
	 */
	@PrimaryKey
	public String imRoomId;
	public String doctorName;
	public String userName;
	public int returnVisitType;
	/**
	 * Because the field is a boolean, its getter is named isRestrict rather than getRestrict.
	 */
	public boolean restrict;

	/**
	 * Realm needs a public no-argument constructor. The call below runs only when this instance is
	 * also a RealmObjectProxy; a plain new instance skips it.
	 */
	public QueryReturnVisitBaseInfoResBean() {
		// Realm proxy: set up the object context
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	/**
	 * Getters return realmGet$ of the field, so a proxy override supplies the value. On a plain
	 * new instance the field itself is returned, which is null or 0 if never set.
	 */
	public String getDoctorCode() {
		return realmGet$doctorCode();
	}

	public String getDoctorName() {
		return realmGet$doctorName();
	}

	public int getDuration() {
		return realmGet$duration();
	}

	public String getImRoomId() {
		return realmGet$imRoomId();
	}

	public int getQuantity() {
		return realmGet$quantity();
	}

	public int getReturnVisitType() {
		return realmGet$returnVisitType();
	}

	public String getServiceNo() {
		return realmGet$serviceNo();
	}

	public int getServiceStatus() {
		return realmGet$serviceStatus();
	}

	public int getServiceType() {
		return realmGet$serviceType();
	}

	public int getSurplusQuantity() {
		return realmGet$surplusQuantity();
	}

	public String getUserCode() {
		return realmGet$userCode();
	}

	public String getUserName() {
		return realmGet$userName();
	}

	public boolean isRestrict() {
		return realmGet$restrict();
	}

	/**
	 * Setters pass through realmSet$, so a proxy override sees every write. setImRoomId writes the
	 * primary key, so set it before the object is first saved.
	 */
	public void setDoctorCode(String doctorCode) {
		realmSet$doctorCode(doctorCode);
	}

	public void setDoctorName(String doctorName) {
		realmSet$doctorName(doctorName);
	}

	public void setDuration(int duration) {
		realmSet$duration(duration);
	}

	public void setImRoomId(String imRoomId) {
		realmSet$imRoomId(imRoomId);
	}

	public void setQuantity(int quantity) {
		realmSet$quantity(quantity);
	}

	public void setRestrict(boolean restrict) {
		realmSet$restrict(restrict);
	}

	public void setReturnVisitType(int returnVisitType) {
		realmSet$returnVisitType(returnVisitType);
	}

	public void setServiceNo(String serviceNo) {
		realmSet$serviceNo(serviceNo);
	}

	public void setServiceStatus(int serviceStatus) {
		realmSet$serviceStatus(serviceStatus);
	}

	public void setServiceType(int serviceType) {
		realmSet$serviceType(serviceType);
	}

	public void setSurplusQuantity(int surplusQuantity) {
		realmSet$surplusQuantity(surplusQuantity);
	}

	public void setUserCode(String userCode) {
		realmSet$userCode(userCode);
	}

	public void setUserName(String userName) {
		realmSet$userName(userName);
	}

	/**
	 * These realmGet$ methods return the raw field; they are what the getters fall back on when no
	 * proxy overrides them.
	 */
	@Override
	public String realmGet$doctorCode() {
		return doctorCode;
	}

	@Override
	public String realmGet$doctorName() {
		return doctorName;
	}

	@Override
	public int realmGet$duration() {
		return duration;
	}

	@Override
	public String realmGet$imRoomId() {
		return imRoomId;
	}

	@Override
	public int realmGet$quantity() {
		return quantity;
	}

	@Override
	public boolean realmGet$restrict() {
		return restrict;
	}

	@Override
	public int realmGet$returnVisitType() {
		return returnVisitType;
	}

	@Override
	public String realmGet$serviceNo() {
		return serviceNo;
	}

	@Override
	public int realmGet$serviceStatus() {
		return serviceStatus;
	}

	@Override
	public int realmGet$serviceType() {
		return serviceType;
	}

	@Override
	public int realmGet$surplusQuantity() {
		return surplusQuantity;
	}

	@Override
	public String realmGet$userCode() {
		return userCode;
	}

	@Override
	public String realmGet$userName() {
		return userName;
	}

	/**
	 * These realmSet$ methods assign without any check, so on a plain instance a null imRoomId or
	 * a negative quantity is kept exactly as given.
	 */
	@Override
	public void realmSet$doctorCode(String doctorCode) {
		this.doctorCode = doctorCode;
	}

	@Override
	public void realmSet$doctorName(String doctorName) {
		this.doctorName = doctorName;
	}

	@Override
	public void realmSet$duration(int duration) {
		this.duration = duration;
	}

	@Override
	public void realmSet$imRoomId(String imRoomId) {
		this.imRoomId = imRoomId;
	}

	@Override
	public void realmSet$quantity(int quantity) {
		this.quantity = quantity;
	}

	@Override
	public void realmSet$restrict(boolean restrict) {
		this.restrict = restrict;
	}

	@Override
	public void realmSet$returnVisitType(int returnVisitType) {
		this.returnVisitType = returnVisitType;
	}

	@Override
	public void realmSet$serviceNo(String serviceNo) {
		this.serviceNo = serviceNo;
	}

	@Override
	public void realmSet$serviceStatus(int serviceStatus) {
		this.serviceStatus = serviceStatus;
	}

	@Override
	public void realmSet$serviceType(int serviceType) {
		this.serviceType = serviceType;
	}

	@Override
	public void realmSet$surplusQuantity(int surplusQuantity) {
		this.surplusQuantity = surplusQuantity;
	}

	@Override
	public void realmSet$userCode(String userCode) {
		this.userCode = userCode;
	}

	@Override
	public void realmSet$userName(String userName) {
		this.userName = userName;
	}
}
