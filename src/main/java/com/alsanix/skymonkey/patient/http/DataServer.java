/*
 * Builds fixed mock beans from shared constants, so screens can be filled without the server. Each
 * mock method creates fresh objects and lists on every call. The only state kept is the DataServer
 * instance that getInstance hands out. The two list mocks loop LIST_SIZE times and vary a code or
 * status with the loop index.
 */
package com.alsanix.skymonkey.patient.http;

import com.alsanix.skymonkey.patient.bean.BadgesRealmDataBean;
import com.alsanix.skymonkey.patient.bean.CanAddAsFamilyBean;
import com.alsanix.skymonkey.patient.bean.HospitalDetailBean;
import com.alsanix.skymonkey.patient.bean.IsMyFriend;
import com.alsanix.skymonkey.patient.bean.ManOfPatient;
import com.alsanix.skymonkey.patient.bean.RealNameVerifyPatient;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc   : mock数据
 */
public class DataServer {
    /**
     * Entry count for the friend, family and real-name lists, so each holds 10 items.
     */
    public static final int LIST_SIZE = 10;

    /**
     * The constructor is public, so new DataServer() can create instances separate from the one
     * getInstance returns.
     */
    public DataServer() {
    }

    /**
     * The JVM initialises this holder on first access, so INSTANCE is created lazily and only
     * once. The field is not final, though, so it can be reassigned.
     */
    private static class SingletonHolder {
        public static DataServer INSTANCE = new DataServer();

        public static DataServer getInstance() {
            return INSTANCE;
        }
    }

    public static DataServer getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * 假数据头像url
     */
    public static final String AVATAR_URL = "https://avatars.example/u/1234567?v=3&s=460";
    /**
     * The mocks share these identifiers; the numeric PATIENT_CODE is the base that
     * mockManOfPatient adds to.
     */
    public static final String BIND_UID = "30113";
    public static final String PATIENT_UID_STR = "30096";
    public static final String PATIENT_CODE_STR ="30096";
    public static final int PATIENT_CODE = 30096;
    public static final String MOCK_NAME = "测试";
    public static final String MOCK_PHONE = "13111111111";
    public static final double MOCK_RATIO = 2.5D;

    /**
     * Gives a bind result that is bound and valid but not existing, and not the caller's own
     * patient. It carries the mock phone, avatar and uid.
     */
    public CanAddAsFamilyBean mockCanAddAsFamily(){
        CanAddAsFamilyBean bean = new CanAddAsFamilyBean();
        bean.setIsBind(true);
        bean.setBindUserMobile(MOCK_PHONE);
        bean.setBindUserImage(AVATAR_URL);
        bean.setIsExist(false);
        bean.setIsValid(true);
        bean.setBindUserUid(BIND_UID);
        bean.setIsBindUserMyPatient(false);
        return bean;
    }

    public IsMyFriend mockIsMyFriend(){
        IsMyFriend bean = new IsMyFriend();
        bean.setIsSelf(false);
        bean.setMyPatient(false);
        bean.setPatientUid(PATIENT_UID_STR);
        return bean;
    }

    /**
     * Returns a bean whose fields all keep their defaults.
     */
    public HospitalDetailBean mockHospitalDetail(){
        return new HospitalDetailBean();
    }

    /**
     * With i from 0 to 9, friend codes run 30096 to 30105 and family codes are 30096+2i, from
     * 30096 to 30114. These sums are int arithmetic because PATIENT_CODE is an int.
     */
    public ManOfPatient mockManOfPatient() {
        ManOfPatient bean = new ManOfPatient();
        List<ManOfPatient.FriendListBean> friendList = new ArrayList<>();
        List<ManOfPatient.FamilyListBean> familyList = new ArrayList<>();
        List<ManOfPatient.DefaultListBean> defaultList = new ArrayList<>();
        // A single object that is overwritten on every pass, so it ends with the last pass's
        // values.
        ManOfPatient.MyRealnameInfoBean myRealnameInfo = new ManOfPatient.MyRealnameInfoBean();
        ManOfPatient.DefaultListBean defaultListBean = new ManOfPatient.DefaultListBean();
        defaultListBean.setPatientCode(PATIENT_CODE);
        defaultListBean.setImage(AVATAR_URL);
        defaultListBean.setName(PATIENT_CODE_STR);
        defaultListBean.setNickName(PATIENT_CODE_STR);
        for (int i = 0; i < LIST_SIZE; i++) {
            ManOfPatient.FriendListBean friend = new ManOfPatient.FriendListBean();
            ManOfPatient.FamilyListBean family = new ManOfPatient.FamilyListBean();
            friend.setPatientCode(PATIENT_CODE + i);
            friend.setImage(AVATAR_URL);
            friend.setName(PATIENT_CODE_STR);
            friend.setNickName(PATIENT_CODE_STR);
            family.setPatientCode(PATIENT_CODE + i + i);
            family.setImage(AVATAR_URL);
            family.setName(PATIENT_CODE_STR);
            family.setNickName(PATIENT_CODE_STR);
            // At i = 9 this gives 30096+27 = 30123, the final real-name code.
            myRealnameInfo.setPatientCode(PATIENT_CODE + i + i + i);
            myRealnameInfo.setImage(AVATAR_URL);
            myRealnameInfo.setNickName(PATIENT_CODE_STR);
            myRealnameInfo.setName(PATIENT_CODE_STR);
            friendList.add(friend);
            familyList.add(family);
            // The same list objects are set again on each pass, so the bean ends up holding the
            // full 10-entry lists.
            bean.setFriendList(friendList);
            bean.setFamilyList(familyList);
        }
        defaultList.add(defaultListBean);
        bean.setDefaultList(defaultList);
        bean.setMyRealnameInfo(myRealnameInfo);
        // The count is set to the code constant 30096, not to any list size.
        bean.setPatientCount(PATIENT_CODE);
        return bean;
    }

    /**
     * Makes LIST_SIZE entries with addStatus equal to the index, 0 through 9, so each status value
     * in that range appears exactly once.
     */
    public RealNameVerifyPatient mockRealNameVerify() {
        RealNameVerifyPatient realNameVerifyPatient = new RealNameVerifyPatient();
        List<RealNameVerifyPatient.DataBean> dataBeanList = new ArrayList<>();
        for (int i = 0; i < LIST_SIZE; i++) {
            RealNameVerifyPatient.DataBean dataBean = new RealNameVerifyPatient.DataBean();
            dataBean.setImage(AVATAR_URL);
            dataBean.setName(PATIENT_CODE_STR);
            dataBean.setNickName(PATIENT_CODE_STR);
            dataBean.setaddStatus(i);
            dataBeanList.add(dataBean);
        }
        realNameVerifyPatient.setData(dataBeanList);
        return realNameVerifyPatient;
    }
    /**
     * Returns eight badges in fixed order: types 30, 40, 41, 0, 42, 43, 31, 32. Each has count -1
     * and timestamp 0.
     */
    public List<BadgesRealmDataBean> mockBadgesList(){
        List<BadgesRealmDataBean> badgesRealmDataBeanList = new ArrayList<>();
        BadgesRealmDataBean bean0 = new BadgesRealmDataBean();
        bean0.setType(30);
        bean0.setCount(-1);
        bean0.setTimestamp(0L);
        badgesRealmDataBeanList.add(bean0);
        BadgesRealmDataBean bean1 = new BadgesRealmDataBean();
        bean1.setType(40);
        bean1.setCount(-1);
        bean1.setTimestamp(0L);
        badgesRealmDataBeanList.add(bean1);
        BadgesRealmDataBean bean2 = new BadgesRealmDataBean();
        bean2.setType(41);
        bean2.setCount(-1);
        bean2.setTimestamp(0L);
        badgesRealmDataBeanList.add(bean2);
        BadgesRealmDataBean bean3 = new BadgesRealmDataBean();
        bean3.setType(0);
        bean3.setCount(-1);
        bean3.setTimestamp(0L);
        badgesRealmDataBeanList.add(bean3);
        BadgesRealmDataBean bean4 = new BadgesRealmDataBean();
        bean4.setType(42);
        bean4.setCount(-1);
        bean4.setTimestamp(0L);
        badgesRealmDataBeanList.add(bean4);
        BadgesRealmDataBean bean5 = new BadgesRealmDataBean();
        bean5.setType(43);
        bean5.setCount(-1);
        bean5.setTimestamp(0L);
        badgesRealmDataBeanList.add(bean5);
        BadgesRealmDataBean bean6 = new BadgesRealmDataBean();
        bean6.setType(31);
        bean6.setCount(-1);
        bean6.setTimestamp(0L);
        badgesRealmDataBeanList.add(bean6);
        BadgesRealmDataBean bean7 = new BadgesRealmDataBean();
        bean7.setType(32);
        bean7.setCount(-1);
        bean7.setTimestamp(0L);
        badgesRealmDataBeanList.add(bean7);
        return badgesRealmDataBeanList;
    }
}
