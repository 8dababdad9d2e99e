/*
 * Contract with two share entry points: one driven by content, splice, userId, title, image and
 * description, the other started from a View.
 */
package app.share.listeners;

import android.app.Activity;
import android.view.View;

import com.umeng.socialize.media.UMImage;

public interface ShareSender  {

    void shareToPlatform(Activity context, String content, String splice, String userId, String title, UMImage umImage, String description);

    void shareFromView(View view, Activity activity, String title, String content, UMImage umImage);
}
