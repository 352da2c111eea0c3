/*
 * Checks that PinyinHelper.toPinyin turns Chinese characters into upper-case pinyin initials, one
 * letter per character. It also shows how the patient lists build their letter index from the
 * result, grouping names by first letter in the order they are met.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PinyinHelperTest {

    @Test
    public void chineseCharactersGiveTheirPinyinInitial() {
        assertEquals("Z", PinyinHelper.toPinyin("张"));
        assertEquals("W", PinyinHelper.toPinyin("王"));
        assertEquals("A", PinyinHelper.toPinyin("阿"));
        assertEquals("L", PinyinHelper.toPinyin("吕"));
        assertEquals("N", PinyinHelper.toPinyin("女"));
        // Two characters give two letters, one for each.
        assertEquals("OY", PinyinHelper.toPinyin("欧阳"));
        // The first and last common characters.
        assertEquals("A", PinyinHelper.toPinyin("啊"));
        assertEquals("Z", PinyinHelper.toPinyin("座"));
        // Other text is kept; rare characters have no letter.
        assertEquals("Tom", PinyinHelper.toPinyin("Tom"));
        assertEquals("#", PinyinHelper.toPinyin("鑫"));
        assertEquals("", PinyinHelper.toPinyin(null));
    }

    @Test
    public void patientNamesAreGroupedByTheLetterOfTheirFirstCharacter() {
        List<String> names = Arrays.asList("张三", "李四", "赵六", "阿明", "曾琪", "bob", "谢芳");
        Map<String, String> groups = new LinkedHashMap<>();
        for (String name : names) {
            // The letter index of the patient lists: the upper-cased pinyin of the first character.
            String letter = PinyinHelper.toPinyin(name.substring(0, 1)).toUpperCase();
            // merge appends each later name to its letter's group with a comma, and LinkedHashMap
            // keeps the groups in the order they were first seen.
            groups.merge(letter, name, (a, b) -> a + "," + b);
        }
        // All three names start with a Z initial, so they share one group, in list order.
        assertEquals("张三,赵六,曾琪", groups.get("Z"));
        assertEquals("李四", groups.get("L"));
        assertEquals("阿明", groups.get("A"));
        // "bob" keeps its lower case from toPinyin and only becomes "B" through the upper-casing
        // above.
        assertEquals("bob", groups.get("B"));
        assertEquals("谢芳", groups.get("X"));
        // Seven names fall into five letters: Z, L, A, B and X.
        assertEquals(5, groups.size());
    }
}
