/*
 * Callback that receives a chat image's resolved address and starts the viewer activity with it.
 */
package app.ui.chat.widget.row;

import android.content.Intent;

import com.alsanix.easeui.widget.chatrow.EaseChatRowImage;
import com.alsanix.skymonkey.patient.cache.QnDownUrlHolder;

import java.util.ArrayList;

/**
 * Once the address of a chat image is known, opens the photo viewer (prepared by the row) on it.
 */
public class PhotoClickCallback implements QnDownUrlHolder.UrlCallback<Object> {
    public final EaseChatRowImage row;
    public final Intent intent;

    public PhotoClickCallback(EaseChatRowImage row, Intent intent) {
        this.row = row;
        this.intent = intent;
    }

    @Override
    public void onResult(Object tag, String url) {
        // The viewer gets a one-element list under the photos key, holding the address that was
        // just resolved.
        ArrayList<String> photos = new ArrayList<>();
        photos.add(url);
        intent.putStringArrayListExtra("photos", photos);
        // The intent is reused, so if this callback fires again the photos extra is replaced
        // before the next start.
        row.context.startActivity(intent);
    }
}
