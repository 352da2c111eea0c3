/*
 * Checks CheckGroup's single and multiple choice by tapping its option views. group builds a
 * CheckGroup from an OptionWrapper holding the given options, records each change callback as a
 * position and previous-position pair in changes, and lays the group out at 400x1000 so every
 * option has a view. The single-choice test shows that a tap moves the check and reports the index
 * it left; the multiple-choice test shows that taps flip options, a disabled option ignores taps,
 * and the third change reports -1 as its second value.
 */
package com.app.hongxinglin.view.checkgroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.app.hongxinglin.view.checkgroup.entity.CheckOption;
import com.app.hongxinglin.view.checkgroup.entity.OptionWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class CheckGroupTest {

    /**
     * JUnit creates a new test instance for each test method, so this list starts empty in each
     * test.
     */
    private final List<int[]> changes = new ArrayList<>();

    private CheckGroup group(boolean single, CheckOption... options) {
        CheckGroup group = new CheckGroup(RuntimeEnvironment.getApplication());
        OptionWrapper wrapper = new OptionWrapper(single);
        wrapper.setOptions(Arrays.asList(options));
        group.setOptionWrapper(wrapper);
        // The listener is a Kotlin function type, so the lambda must return Unit.INSTANCE.
        group.setOnChangeListener((view, position, last) -> {
            changes.add(new int[]{position, last});
            return Unit.INSTANCE;
        });
        group.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        group.layout(0, 0, 400, 1000);
        return group;
    }

    @Test
    public void singleChoiceMovesTheCheckAndReportsTheOneBefore() {
        // A starts checked, so the first tap on B reports position 1 with 0 as the one before.
        CheckOption a = new CheckOption("A", true);
        CheckOption b = new CheckOption("B");
        CheckOption c = new CheckOption("C");
        CheckGroup group = group(true, a, b, c);
        assertEquals(3, group.getChildCount());

        group.getChildAt(1).performClick();
        assertEquals(Arrays.asList(1), group.getCheckedIndex());
        assertFalse(a.isCheck());
        assertTrue(b.isCheck());
        // Tapping the checked option changes nothing.
        group.getChildAt(1).performClick();
        // The repeated tap on B records nothing, so only two changes exist: A to B, then B to C.
        group.getChildAt(2).performClick();

        assertEquals(Arrays.asList(2), group.getCheckedIndex());
        assertEquals(2, changes.size());
        assertEquals("1,0", changes.get(0)[0] + "," + changes.get(0)[1]);
        assertEquals("2,1", changes.get(1)[0] + "," + changes.get(1)[1]);
    }

    @Test
    public void multipleChoiceFlipsEachTappedOption() {
        CheckOption disabled = new CheckOption("D");
        disabled.setEnabled(false);
        CheckGroup group = group(false, new CheckOption("A"), new CheckOption("B"), new CheckOption("C"), disabled);

        group.getChildAt(0).performClick();
        group.getChildAt(2).performClick();
        assertEquals(Arrays.asList(0, 2), group.getCheckedIndex());

        group.getChildAt(0).performClick();
        // A disabled option stays as it is.
        group.getChildAt(3).performClick();
        assertEquals(Arrays.asList(2), group.getCheckedIndex());
        assertEquals(3, changes.size());
        // The third change comes from tapping A again to uncheck it.
        assertEquals(-1, changes.get(2)[1]);
    }
}
