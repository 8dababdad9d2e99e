package app.widget.picker;

import com.limxing.library.OnDateSelectedListener;

/**
 * A screen that picks a date with the AlertView date picker; the picker calls its onDateSelected.
 */
public interface UploadView extends OnDateSelectedListener {
}
