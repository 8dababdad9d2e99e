/*
 * Lets a chat adapter give its own bubble drawables for each message direction.
 */
package chat.emoji;

import android.graphics.drawable.Drawable;

/**
 * A message list adapter that gives its own bubble backgrounds for sent and received messages (null
 * keeps the row's own).
 */
public interface ChatAdapterBackgrounds {
    Drawable getSendBackground();

    Drawable getReceiveBackground();
}
