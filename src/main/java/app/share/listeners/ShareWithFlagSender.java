/*
 * Contract for one share call taking a base URL, joiner, user id, title, image, description and a
 * useInviter flag.
 */
package app.share.listeners;

import android.app.Activity;

import com.umeng.socialize.media.UMImage;

public interface ShareWithFlagSender {

    void shareWithFlag(Activity activity,String baseUrl,String joiner,String userId,String title,UMImage umImage,boolean useInviter,String description);
}
