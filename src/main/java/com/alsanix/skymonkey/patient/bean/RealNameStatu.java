/*
 * Names the four real-name verification codes 0 to 3, the same codes listed on
 * PersonalCenterDataBean.realnameStatus.
 */
package com.alsanix.skymonkey.patient.bean;

public class RealNameStatu {
	public static final int UN_REALNAMED = 0;//未实名
	public static final int REALNAMED_ING = 1;//待审核
	public static final int REAL_NAMED_SUCCESS = 2;//已实名
	public static final int REAL_NAMED_FAILED = 3;//实名失败
}
