// Stand-in for the guide-overlay library's GuideDialogHolder (guide.overlay, an unidentified newbie
// guide library, not served): the shown guide, for finding views in its layout and closing it.
package guide.overlay;

import android.app.Dialog;
import android.view.View;

public class GuideDialogHolder {

    private final Dialog dialog;
    private final View content;

    GuideDialogHolder(Dialog dialog, View content) {
        this.dialog = dialog;
        this.content = content;
    }

    public View getView(int id) {
        return content.findViewById(id);
    }

    public void dismiss() {
        if (dialog.isShowing()) dialog.dismiss();
    }
}
