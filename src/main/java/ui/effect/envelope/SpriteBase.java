/*
 * Holds no state: each subclass keeps its own position and supplies both the step and the
 * painting.
 */
package ui.effect.envelope;

import android.graphics.Canvas;

/**
 * One moving picture of a frame animation: moved by update() on the render thread, drawn by
 * draw(Canvas) on the UI thread.
 */
public abstract class SpriteBase {

    public abstract void update();

    public abstract void draw(Canvas canvas);
}
