/*
 * Password transformation that shows text as repeated copies of the first character of maskText,
 * keeping the original length. The wrapper reads maskText on every charAt call, so changing the
 * public field later changes what existing wrappers return.
 */
package app.pay.ui;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public class MaskedPasswordTransformation extends PasswordTransformationMethod {

    /**
     * Must be non-empty, since charAt(0) is read for every position.
     */
    public String maskText;

    public MaskedPasswordTransformation(String maskText) {
        this.maskText = maskText;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new MaskedCharSequence(source);
    }

    // Shows every character as the first character of the mask text
    private class MaskedCharSequence implements CharSequence {

        public CharSequence source;

        public MaskedCharSequence(CharSequence source) {
            this.source = source;
        }

        @Override
        public int length() {
            // The length matches the source, so the field shows one mask character for each typed
            // one.
            return source.length();
        }

        @Override
        public char charAt(int index) {
            return maskText.charAt(0);
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            // subSequence returns the source slice, still shown as masked characters.
            return new MaskedCharSequence(source.subSequence(start, end));
        }
    }
}
