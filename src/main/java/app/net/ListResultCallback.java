/*
 * Callback delivering either a single string result or a string list.
 */
package app.net;

import java.util.ArrayList;

public interface ListResultCallback {
    void onResult(String result);

    void onListResult(ArrayList<String> data);
}
