// Stand-in for the missing part of the Easemob red-packet UI module (not served by any registry), written from its callers:
// a TextWatcher whose methods do nothing, for callers that need one of them.
package com.easemob.redpacketui.callback;

import android.text.Editable;
import android.text.TextWatcher;

public class SimpleTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
