// Stand-in for Umeng verify's UMAuthUIControlClickListener (com.umeng.umsdk:uverify), which is not
// served: told of clicks on the one-key login page's controls.
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMAuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
