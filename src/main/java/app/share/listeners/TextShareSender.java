/*
 * Contract for a text share from an Activity, with content, splice, userId and title.
 */
package app.share.listeners;

import android.app.Activity;

public interface TextShareSender {

    void shareText(Activity context, String content, String splice, String userId,String title);
}
