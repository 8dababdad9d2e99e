/*
 * Draws a TextView's text line by line, using the line breaks from the framework's Layout, and
 * stretches each line to the full view width. Extra width is spread evenly between characters,
 * while a line ending in a newline is drawn plainly at its natural width. Each baseline starts at
 * the text size and moves down by the font height adjusted by the layout's spacing multiplier and
 * extra spacing. A two-space ASCII indent and a leading pair of full-width spaces are drawn as
 * single units so they are not stretched.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

public class JustifyTextView extends TextView {

    public static final String INDENT_TEXT = "  ";

    /**
     * Baseline of the line being drawn; onDraw resets it each frame and drawJustifiedLine reads
     * it, so it only holds a valid value during drawing.
     */
    public int lineY = 0;

    public JustifyTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public int viewWidth;

    @Override
    public void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);

    }

    @Override
    public void onDraw(Canvas canvas) {

        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();

        // Cached so drawJustifiedLine can work out the gap to fill without measuring again.
        viewWidth = getMeasuredWidth();

        String text = getText().toString();

        int lineStart;
        int lineEnd;
        String line;
        float width;

        lineY = 0;
        lineY += getTextSize();


        Layout layout = getLayout();
        // Before layout has happened there are no line breaks to follow, so nothing is drawn.
        if (layout == null) {
            return;
        }

        Paint.FontMetrics fm = paint.getFontMetrics();

        // Line step in pixels. For example, ascent -20 and descent 5 give 25; with multiplier 1.2
        // and add 2 that becomes (int)(25*1.2+2) = 32.
        int textHeight = (int) (Math.ceil(fm.descent - fm.ascent));
        textHeight = (int) (textHeight * layout.getSpacingMultiplier()
                + layout.getSpacingAdd());

        for (int i = 0; i < layout.getLineCount(); i++) {
            lineStart = layout.getLineStart(i);
            lineEnd = layout.getLineEnd(i);
            width = StaticLayout.getDesiredWidth(text, lineStart, lineEnd,
                    getPaint());
            line = text.substring(lineStart, lineEnd);


            // Lines that end with a newline, which includes the last line of every paragraph
            // except the final one, are drawn unstretched at x 0.
            if (isJustifiable(line)) {
                drawJustifiedLine(canvas, lineStart, line, width);
            } else {
                canvas.drawText(line, 0, lineY, paint);
            }

            lineY += textHeight;
        }
    }

    /**
     * Draws one line character by character, adding the same extra gap after each one so the line
     * spans the full view width.
     */
    private void drawJustifiedLine(Canvas canvas, int lineStart,
                                   String line, float width) {
        float wordLength;
        float x = 0;
        String character;
        float space;

        boolean hasIndent = hasIndent(lineStart, line);
        if (hasIndent) {//有缩进
            canvas.drawText(INDENT_TEXT, 0, lineY, getPaint());
            x += StaticLayout.getDesiredWidth(INDENT_TEXT, getPaint());
            //把缩进替换掉
            line = line.substring(INDENT_TEXT.length());
        }
        // The gap uses the width measured before the indent was removed. For example, viewWidth
        // 300 and width 270 over 11 remaining characters gives 30/10 = 3 px after each character.
        space = (viewWidth - width) / (line.length() - 1);

        int count = 0;
        // Two leading full-width spaces (U+3000) are drawn together at their natural width, and
        // the loop below starts after them.
        if (line.length() > 2 && (line.charAt(0) == 0x3000) && (line.charAt(1) == 0x3000)) {
            //以2个全角空格开头时，先整体绘制这两个字符
            String prefix = line.substring(0, 2);
            wordLength = StaticLayout.getDesiredWidth(prefix, getPaint());
            canvas.drawText(prefix, x, lineY, getPaint());
            x += wordLength;
            count = 2;
        }


        for (int i = count; i < line.length(); i++) {
            character = String.valueOf(line.charAt(i));
            wordLength = StaticLayout.getDesiredWidth(character, getPaint());
            canvas.drawText(character, x, lineY, getPaint());
            x += wordLength + space;
        }
    }

    /**
     * True only for lines longer than 3 characters that begin with two ASCII spaces; lineStart
     * does not affect the result.
     */
    private boolean hasIndent(int lineStart, String line) {
        // 判断段落缩进
        return line.length() > 3
                && (line.charAt(0) == ' ')
                && (line.charAt(1) == ' ');
    }

    /**
     * A line is stretched only when it is non-empty and does not end with '\n'.
     */
    private boolean isJustifiable(String line) {
        return line != null && line.length() != 0
                && line.charAt(line.length() - 1) != '\n';
    }
}
