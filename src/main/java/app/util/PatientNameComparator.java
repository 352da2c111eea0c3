package app.util;

import com.app.hongxinglin.mvp.model.entity.MedicalPatientBean;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/**
 * Orders patients for the lettered list: by the pinyin initial of the name's first character,
 * A to Z, with names that start with anything else (index "#") after Z; within a letter by the
 * Chinese collation of the whole name. "李四", "张三", "阿明", "123" sort as "阿明", "李四", "张三",
 * "123".
 */
public class PatientNameComparator implements Comparator<MedicalPatientBean> {

    private final Collator collator = Collator.getInstance(Locale.CHINA);

    @Override
    public int compare(MedicalPatientBean a, MedicalPatientBean b) {
        String nameA = a.getPatientName() == null ? "" : a.getPatientName();
        String nameB = b.getPatientName() == null ? "" : b.getPatientName();
        int byLetter = Integer.compare(letterRank(nameA), letterRank(nameB));
        return byLetter != 0 ? byLetter : collator.compare(nameA, nameB);
    }

    /**
     * 0 to 25 for the initials A to Z, 26 for names without one.
     */
    private static int letterRank(String name) {
        if (name.isEmpty()) {
            return 26;
        }
        char first = Character.toUpperCase(PinyinHelper.toPinyin(name.substring(0, 1)).charAt(0));
        return first >= 'A' && first <= 'Z' ? first - 'A' : 26;
    }
}
