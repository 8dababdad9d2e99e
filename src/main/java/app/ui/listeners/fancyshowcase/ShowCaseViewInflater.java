/*
 * Hook called with an inflated root view so an implementation can fill in its children.
 */
package app.ui.listeners.fancyshowcase;

import android.view.View;

public interface ShowCaseViewInflater {
    void inflate(View root);
}
