/*
 * Holds the common status fields of a response, all strings: code, message, errorCode and
 * errorMsg. The constants give a success value and a token-failure value, each as one code and one
 * message text. Nothing in this class compares against them, and because they are strings they
 * must be compared with equals, not ==.
 */
package com.alsanix.skymonkey.patient.bean;

public class PublicReturnEntity {
	public String code;
	public String message;
	public String errorCode;
	public String errorMsg;

	public static  final  String JAVA_SUCCESS_CODE = "000000";
	public static  final  String PHP_SUCCESS_MSG = "success";

	public static  final  String JAVA_TOKEN_FAILD_CODE = "200104";
	public  static final  String PHP_TOKEN_FAILD_MSG = "access onError";

	public String getCode() {
		return code;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public String getMessage() {
		return message;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public void setMessage(String message) {
		this.message = message;
	}

}
