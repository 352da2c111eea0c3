// Stand-in for Android-PickerView (com.bigkoo.pickerview): a date and time picker with one wheel
// for each field the builder's type shows; confirming reports the picked Date.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final NumberPicker[] mWheels = new NumberPicker[FIELDS.length];
    private final Calendar mDate = Calendar.getInstance();

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        boolean[] type = pickerOptions.type;
        for (int i = 0; i < FIELDS.length; i++) {
            mWheels[i] = addWheel();
            mWheels[i].setVisibility(type != null && i < type.length && type[i] ? View.VISIBLE : View.GONE);
            final int field = FIELDS[i];
            mWheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> {
                if (field == Calendar.YEAR || field == Calendar.MONTH) {
                    int day = mDate.get(Calendar.DAY_OF_MONTH);
                    mDate.set(Calendar.DAY_OF_MONTH, 1);
                    mDate.set(field, field == Calendar.MONTH ? newVal - 1 : newVal);
                    mDate.set(Calendar.DAY_OF_MONTH, Math.min(day, mDate.getActualMaximum(Calendar.DAY_OF_MONTH)));
                    showDate();
                } else {
                    mDate.set(field, newVal);
                }
            });
        }
        showDate();
    }

    public void setDate(Calendar date) {
        mDate.setTimeInMillis((date != null ? date : Calendar.getInstance()).getTimeInMillis());
        showDate();
    }

    private void showDate() {
        // The year wheel is fixed at 1900 to 2100 in this stub, whereas the library takes the year
        // range from the builder's range dates.
        setRange(0, START_YEAR, END_YEAR, mDate.get(Calendar.YEAR));
        setRange(1, 1, 12, mDate.get(Calendar.MONTH) + 1);
        setRange(2, 1, mDate.getActualMaximum(Calendar.DAY_OF_MONTH), mDate.get(Calendar.DAY_OF_MONTH));
        setRange(3, 0, 23, mDate.get(Calendar.HOUR_OF_DAY));
        setRange(4, 0, 59, mDate.get(Calendar.MINUTE));
        setRange(5, 0, 59, mDate.get(Calendar.SECOND));
    }

    private void setRange(int wheel, int min, int max, int value) {
        NumberPicker picker = mWheels[wheel];
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
    }

    @Override
    protected void returnData(View v) {
        if (mPickerOptions.timeSelectListener == null) {
            return;
        }
        Calendar picked = Calendar.getInstance();
        picked.clear();
        boolean[] type = mPickerOptions.type;
        for (int i = 0; i < FIELDS.length; i++) {
            boolean shown = type != null && i < type.length && type[i];
            // A field without a wheel is left at its lowest value (January, day 1, 00:00:00),
            // except the year, which keeps the shown one.
            if (shown || i == 0) {
                picked.set(FIELDS[i], mDate.get(FIELDS[i]));
            }
        }
        mPickerOptions.timeSelectListener.onTimeSelect(picked.getTime(), v);
    }
}
