/*
 * Callback for a string list, a single item with its position, and completion.
 */
package app.net;

import java.util.ArrayList;

public interface DataCallback {
    void onList(ArrayList<String> result);

    void onItem(String result, int position);

    void onComplete();
}
