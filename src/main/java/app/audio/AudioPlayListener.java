/*
 * Callbacks a player fires as one clip, named by its Uri, starts, stops or reaches its end.
 */
package app.audio;

import android.net.Uri;

/**
 * Playback events of one audio clip.
 */
public interface AudioPlayListener {
    void onPlayStart(Uri uri);

    void onPlayStop(Uri uri);

    void onPlayComplete(Uri uri);
}
