/*
 * Gives each EMMessage.Type ordinal a case number: TXT 1, IMAGE 2, VOICE 3, LOCATION 4, VIDEO 5,
 * FILE 6. The table is filled once, when the class is first loaded.
 */
package chat.message;

import com.hyphenate.chat.EMMessage;

// Ordinal lookup table used when switching on EMMessage.Type.
public class EmMessageTypeMap {
    /**
     * The array is sized to the enum length at load time, so every ordinal is a valid index.
     * Unlisted types read 0, which matches none of the numbers above.
     */
    public static final int[] $SwitchMap$com$hyphenate$chat$EMMessage$Type = new int[EMMessage.Type.values().length];

    static {
        // Each entry sits in its own try, so a constant missing from the loaded enum
        // (NoSuchFieldError) skips only that entry and the rest still get their numbers.
        try {
            $SwitchMap$com$hyphenate$chat$EMMessage$Type[EMMessage.Type.TXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$hyphenate$chat$EMMessage$Type[EMMessage.Type.IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$hyphenate$chat$EMMessage$Type[EMMessage.Type.VOICE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$hyphenate$chat$EMMessage$Type[EMMessage.Type.LOCATION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$hyphenate$chat$EMMessage$Type[EMMessage.Type.VIDEO.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$hyphenate$chat$EMMessage$Type[EMMessage.Type.FILE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
    }
}
