/*
 * Dialog button handler that passes the text of an EditText to an InputCallback; nothing happens
 * when the callback is null or the field is empty.
 */
package app.ui.listener;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

import com.alsanix.skymonkey.patient.utils.DialogUtil;

public final class EditTextConfirmListener implements DialogInterface.OnClickListener {

  public final DialogUtil.InputCallback callback;
  public final EditText editText;

  public EditTextConfirmListener(DialogUtil.InputCallback callback, EditText editText) {
    this.callback = callback;
    this.editText = editText;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    if (callback != null) {
      // TextUtils.isEmpty only rejects an empty string, so input of just spaces is still passed
      // on.
      if (!TextUtils.isEmpty(editText.getText().toString())) {
        callback.onInputConfirmed(editText.getText()
            .toString());
      }
    }
  }
}
