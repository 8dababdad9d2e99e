/*
 * Reuses the Umeng WeChat callback activity unchanged, adding no behaviour.
 */
package com.alsanix.skymonkey.patient.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {



}
