// Stand-in for HighLight's interfaces.HighLightInterface (zhy.com.highlight, hongyang/isanwenyu, not
// served): the guide overlay's operations and its callbacks.
package zhy.com.highlight.interfaces;

public interface HighLightInterface {

    HighLightInterface show();

    HighLightInterface next();

    HighLightInterface remove();

    /** Called once the anchor has been laid out, so target views have their positions. */
    interface OnLayoutCallback {
        void onLayouted();
    }

    /** Called after the overlay was removed. */
    interface OnRemoveCallback {
        void onRemove();
    }
}
