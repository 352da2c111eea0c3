package app.util;

import java.nio.charset.Charset;

/**
 * First letters of the pinyin of Chinese text, for the letter index of name lists. No pinyin
 * table is bundled: the common characters (GB2312 level 1) are stored in pinyin order, so the
 * letter follows from where a character's GB2312 code falls between the first codes of each
 * letter.
 */
public final class PinyinHelper {

    private static final Charset GB2312 = Charset.forName("GB2312");

    /**
     * The first GB2312 code of each initial in LETTERS, then the end of level 1. There are no
     * syllables starting with I, U or V.
     */
    private static final int[] LETTER_STARTS = {
            0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE, 0xBBF7,
            0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6,
            0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9, 0xD4D1, 0xD7FA};
    private static final char[] LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ".toCharArray();

    /**
     * Used for Chinese characters whose letter cannot be told (rare ones outside level 1).
     */
    public static final char UNKNOWN = '#';

    private PinyinHelper() {
    }

    /**
     * The pinyin initial of each Chinese character of text, upper case; other characters are
     * kept as they are. "张三" gives "ZS", "欧阳" gives "OY", "Tom" stays "Tom", null gives "".
     */
    public static String toPinyin(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder letters = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            letters.append(c < 0x80 ? c : initialOf(c));
        }
        return letters.toString();
    }

    private static char initialOf(char c) {
        byte[] bytes = String.valueOf(c).getBytes(GB2312);
        if (bytes.length != 2) {
            // Characters GB2312 does not have come out as a single '?'.
            return Character.isLetterOrDigit(c) && !isHan(c) ? c : UNKNOWN;
        }
        int code = (bytes[0] & 0xFF) << 8 | (bytes[1] & 0xFF);
        if (code < LETTER_STARTS[0] || code >= LETTER_STARTS[LETTER_STARTS.length - 1]) {
            // Full-width symbols come before level 1; level 2 is ordered by radical, not pinyin.
            return isHan(c) ? UNKNOWN : c;
        }
        int letter = 0;
        while (code >= LETTER_STARTS[letter + 1]) {
            letter++;
        }
        return LETTERS[letter];
    }

    private static boolean isHan(char c) {
        return Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN;
    }
}
