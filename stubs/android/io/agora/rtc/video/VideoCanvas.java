// Stand-in for Agora RTC 3.x (io.agora.rtc:full-sdk). The real engine loads native Android
// libraries and talks to Agora's servers, neither of which can run here.
// Where a user's video is drawn: a view, how it is fitted, and the user.
package io.agora.rtc.video;

import android.view.View;

public class VideoCanvas {
    public static final int RENDER_MODE_HIDDEN = 1;
    public static final int RENDER_MODE_FIT = 2;

    public View view;
    public int renderMode;
    public int uid;

    public VideoCanvas(View view, int renderMode, int uid) {
        this.view = view;
        this.renderMode = renderMode;
        this.uid = uid;
    }
}
