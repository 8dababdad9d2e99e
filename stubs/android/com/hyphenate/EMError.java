// Stand-in for the Hyphenate IM SDK's com.hyphenate.EMError (not served): the error codes the local
// stand-in reports. The app's callbacks test 201 (not logged in) and 204 (user not found).
package com.hyphenate;

/**
 * Only six codes are defined here; Hyphenate's EMError defines many more.
 */
public class EMError {
    public static final int EM_NO_ERROR = 0;
    public static final int GENERAL_ERROR = 1;
    public static final int INVALID_USER_NAME = 101;
    public static final int USER_ALREADY_LOGIN = 200;
    public static final int USER_NOT_LOGIN = 201;
    public static final int CHATROOM_INVALID_ID = 700;
}
