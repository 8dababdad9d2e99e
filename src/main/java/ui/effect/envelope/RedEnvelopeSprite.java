/*
 * Moves one envelope down by a random speed on each update and rocks its angle between about -25
 * and 25 degrees. When the envelope falls below the bottom edge, it is respawned just above the
 * top with new random values. draw renders the current position as a rotated red rounded rectangle
 * with a gold seal. The area size and envelope size are fixed at construction.
 */
package ui.effect.envelope;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.Random;

/**
 * A red envelope that falls through a width x height area, turning slightly, and starts again
 * above the top once it has fallen out at the bottom.
 */
public class RedEnvelopeSprite extends SpriteBase {

    /**
     * Shared by all sprites.
     */
    private static final Random RANDOM = new Random();

    private final int areaWidth;
    private final int areaHeight;
    private final float envelopeWidth;
    private final float envelopeHeight;
    private final Paint bodyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint sealPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF body = new RectF();

    /**
     * Volatile so that draw, if it runs on another thread, sees the latest values written by
     * update.
     */
    private volatile float x;
    private volatile float y;
    private volatile float angle;
    private float speed;
    private float spin;

    public RedEnvelopeSprite(int width, int height, Resources resources) {
        // Clamped to at least 1 so the speed and position formulas never work from a zero or
        // negative area.
        this.areaWidth = Math.max(1, width);
        this.areaHeight = Math.max(1, height);
        float density = resources.getDisplayMetrics().density;
        // 36 dp scaled by a random factor from 0.7 to 1.3. For example, at density 2 with factor
        // 1.0 the envelope is 72 px wide and 97.2 px tall.
        envelopeWidth = 36 * density * (0.7f + RANDOM.nextFloat() * 0.6f);
        envelopeHeight = envelopeWidth * 1.35f;
        bodyPaint.setColor(Color.rgb(0xE5, 0x39, 0x35));
        sealPaint.setColor(Color.rgb(0xFF, 0xD5, 0x4F));
        reset(true);
    }

    private void reset(boolean anywhere) {
        // x falls from 0 to areaWidth-envelopeWidth. In an area narrower than the envelope, x is
        // negative.
        x = RANDOM.nextFloat() * (areaWidth - envelopeWidth);
        // The first placement is anywhere up to one full area height above the top, which spreads
        // envelopes out. Later restarts begin just above the top edge.
        y = anywhere ? -RANDOM.nextFloat() * areaHeight : -envelopeHeight;
        angle = RANDOM.nextFloat() * 40 - 20;
        // The envelope falls areaHeight/180 per update, scaled by 0.6 to 1.4. For example, with a
        // 1800 px area and factor 1, it moves 10 px per update and crosses in about 180 updates.
        speed = areaHeight / 180f * (0.6f + RANDOM.nextFloat() * 0.8f);
        spin = RANDOM.nextFloat() * 1.2f - 0.6f;
    }

    @Override
    public void update() {
        y += speed;
        angle += spin;
        // Reversing spin past ±25 degrees makes the envelope rock back and forth instead of
        // turning all the way round.
        if (angle > 25 || angle < -25) spin = -spin;
        // The envelope resets only once its top passes the bottom edge, so it leaves the view
        // completely first.
        if (y > areaHeight) reset(false);
    }

    @Override
    public void draw(Canvas canvas) {
        // Each coordinate is read once, so all shapes in this frame use the same values.
        float left = x;
        float top = y;
        canvas.save();
        // Rotates about the envelope's centre. save and restore keep the rotation from affecting
        // anything drawn later on the canvas.
        canvas.rotate(angle, left + envelopeWidth / 2, top + envelopeHeight / 2);
        body.set(left, top, left + envelopeWidth, top + envelopeHeight);
        canvas.drawRoundRect(body, envelopeWidth / 8, envelopeWidth / 8, bodyPaint);
        // The seal sits at 40% of the height, with a radius of a fifth of the width.
        canvas.drawCircle(left + envelopeWidth / 2, top + envelopeHeight * 0.4f, envelopeWidth / 5, sealPaint);
        canvas.restore();
    }
}
