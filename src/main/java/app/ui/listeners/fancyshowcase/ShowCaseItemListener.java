/*
 * Callback told, by id, when a show-case item is selected or deselected.
 */
package app.ui.listeners.fancyshowcase;

public interface ShowCaseItemListener {
    void onSelected(String id);

    void onDeselected(String id);
}
