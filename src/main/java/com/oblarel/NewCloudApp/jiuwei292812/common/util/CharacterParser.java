package com.oblarel.NewCloudApp.jiuwei292812.common.util;

import java.nio.charset.Charset;
import java.text.Normalizer;
import java.util.Locale;

/**
 * The index letter of a name: the upper-case first letter of Latin text, the pinyin initial of a
 * Chinese first character (found from its GB2312 position), otherwise the first character as it
 * is (callers group anything but A-Z under "#").
 */
public class CharacterParser {
    /** GB2312 positions (row * 100 + column) where each initial's first-level characters start. */
    private static final int[] POSITIONS = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106,
            3212, 3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    private static final char[] LETTERS = {'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K', 'L', 'M',
            'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'W', 'X', 'Y', 'Z'};

    private static final CharacterParser INSTANCE = new CharacterParser();

    private CharacterParser() {
    }

    public static CharacterParser getInstance() {
        return INSTANCE;
    }

    public String getSortKey(String text) {
        if (text == null || text.trim().isEmpty()) {
            return "#";
        }
        char c = text.trim().charAt(0);
        // An accented Latin letter counts as its base letter: "Ö" gives "O".
        char base = Normalizer.normalize(String.valueOf(c), Normalizer.Form.NFD).charAt(0);
        if (base < 128) {
            c = base;
        }
        if (c < 128) {
            return String.valueOf(c).toUpperCase(Locale.ENGLISH);
        }
        String initial = pinyinInitial(c);
        return initial != null ? initial : String.valueOf(c);
    }

    private static String pinyinInitial(char c) {
        try {
            byte[] bytes = String.valueOf(c).getBytes(Charset.forName("GB2312"));
            if (bytes.length != 2) {
                return null;
            }
            int position = ((bytes[0] & 0xff) - 0xA0) * 100 + ((bytes[1] & 0xff) - 0xA0);
            for (int i = 0; i < LETTERS.length; i++) {
                if (position >= POSITIONS[i] && position < POSITIONS[i + 1]) {
                    return String.valueOf(LETTERS[i]);
                }
            }
        } catch (RuntimeException ignored) {
            // No GB2312 charset here: no initial.
        }
        return null;
    }
}
