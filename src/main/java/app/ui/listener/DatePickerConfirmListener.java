/*
 * Dialog button handler that reads the DatePicker's current year, month and day and passes them to
 * a DateSelectCallback; with a null callback the click does nothing.
 */
package app.ui.listener;

import android.content.DialogInterface;
import android.widget.DatePicker;

import com.alsanix.skymonkey.patient.utils.DialogUtil;

public final class DatePickerConfirmListener implements DialogInterface.OnClickListener {

  public final DialogUtil.DateSelectCallback callback;
  public final DatePicker picker;

  public DatePickerConfirmListener(DialogUtil.DateSelectCallback callback, DatePicker picker) {
    this.callback = callback;
    this.picker = picker;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    if (callback != null) {
      // DatePicker months are zero-based, so January arrives as 0; the callback receives the value
      // unchanged.
      callback.onDateSet(picker.getYear(), picker.getMonth(), picker
          .getDayOfMonth());
    }
  }
}
