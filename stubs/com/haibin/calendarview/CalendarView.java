// Stand-in for CalendarView (com.haibin.calendarview): shows one month as a grid of days, with
// buttons to the previous and next month and the days of setSchemeDate marked in their colour;
// a tap on a day inside the range selects it and reports it. showYearSelectLayout shows the twelve
// months of a year to jump to, paging years with onYearChange.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private final TextView title;
    private final LinearLayout grid;
    private Calendar min = day(1971, 1, 1);
    private Calendar max = day(2055, 12, 31);
    private Calendar selected;
    private int shownYear;
    private int shownMonth;
    private boolean monthShown = true;
    private final Map<String, Calendar> schemes = new HashMap<>();
    private OnYearChangeListener onYearChangeListener;
    private OnCalendarSelectListener onCalendarSelectListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        selected = day(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
        shownYear = selected.getYear();
        shownMonth = selected.getMonth();

        // The title and the arrow buttons exist only in this stub; the library's calendar draws no
        // header of its own and pages months by swiping.
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        Button previous = new Button(context);
        previous.setText("‹");
        previous.setOnClickListener(v -> page(-1));
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        Button next = new Button(context);
        next.setText("›");
        next.setOnClickListener(v -> page(1));
        header.addView(previous);
        header.addView(title, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        header.addView(next);
        addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        draw();
    }

    private static Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    private static int key(Calendar c) {
        return (c.getYear() * 100 + c.getMonth()) * 100 + c.getDay();
    }

    private boolean inRange(Calendar c) {
        return key(c) >= key(min) && key(c) <= key(max);
    }

    /** Months are 1-12; a selection outside the new range moves to its nearest end. */
    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        min = day(minYear, minYearMonth, minYearDay);
        max = day(maxYear, maxYearMonth, maxYearDay);
        if (key(selected) < key(min)) {
            selected = day(min.getYear(), min.getMonth(), min.getDay());
        } else if (key(selected) > key(max)) {
            selected = day(max.getYear(), max.getMonth(), max.getDay());
        }
        shownYear = selected.getYear();
        shownMonth = selected.getMonth();
        draw();
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        onYearChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        onCalendarSelectListener = listener;
    }

    /** Marks the days of the map's values; the keys are their toString(). */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        if (schemeDates != null) {
            for (Calendar calendar : schemeDates.values()) {
                schemes.put(calendar.toString(), calendar);
            }
        }
        draw();
    }

    /** Shows the months of the year to pick one from. */
    public void showYearSelectLayout(int year) {
        monthShown = false;
        shownYear = year;
        draw();
    }

    boolean isMonthShown() {
        return monthShown;
    }

    void showMonth() {
        monthShown = true;
        draw();
    }

    private void page(int step) {
        if (monthShown) {
            int month = shownYear * 12 + shownMonth - 1 + step;
            shownYear = month / 12;
            shownMonth = month % 12 + 1;
        } else {
            shownYear += step;
            if (onYearChangeListener != null) {
                onYearChangeListener.onYearChange(shownYear);
            }
        }
        draw();
    }

    private void draw() {
        grid.removeAllViews();
        if (!monthShown) {
            title.setText(String.valueOf(shownYear));
            LinearLayout row = null;
            for (int month = 1; month <= 12; month++) {
                if ((month - 1) % 3 == 0) {
                    row = addRow();
                }
                final int picked = month;
                TextView cell = addCell(row, month + "月");
                cell.setOnClickListener(v -> {
                    shownMonth = picked;
                    showMonth();
                });
            }
            return;
        }
        title.setText(shownYear + "-" + shownMonth);
        LinearLayout row = addRow();
        for (String week : WEEK) {
            addCell(row, week).setTextColor(Color.GRAY);
        }
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(shownYear, shownMonth - 1, 1);
        int blank = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int cellIndex = 0; cellIndex < blank + days; cellIndex++) {
            if (cellIndex % 7 == 0) {
                row = addRow();
            }
            if (cellIndex < blank) {
                addCell(row, "");
                continue;
            }
            Calendar date = day(shownYear, shownMonth, cellIndex - blank + 1);
            Calendar scheme = schemes.get(date.toString());
            if (scheme != null) {
                date.setScheme(scheme.getScheme());
                date.setSchemeColor(scheme.getSchemeColor());
            }
            TextView cell = addCell(row, String.valueOf(date.getDay()));
            cell.setTextColor(!inRange(date) ? Color.LTGRAY : scheme != null ? Color.WHITE : Color.BLACK);
            GradientDrawable background = new GradientDrawable();
            background.setShape(GradientDrawable.OVAL);
            background.setColor(scheme != null && inRange(date) ? scheme.getSchemeColor() : Color.TRANSPARENT);
            if (date.equals(selected)) {
                background.setStroke(3, Color.DKGRAY);
                cell.setTypeface(Typeface.DEFAULT_BOLD);
            }
            cell.setBackground(background);
            cell.setOnClickListener(v -> onDayClick(date));
        }
    }

    private void onDayClick(Calendar date) {
        if (!inRange(date)) {
            if (onCalendarSelectListener != null) {
                onCalendarSelectListener.onCalendarOutOfRange(date);
            }
            return;
        }
        selected = date;
        draw();
        // This stub reports a selection only on a tap, always with isClick true; the library also
        // reports selections made by paging months, with isClick false.
        if (onCalendarSelectListener != null) {
            onCalendarSelectListener.onCalendarSelect(date, true);
        }
    }

    private LinearLayout addRow() {
        LinearLayout row = new LinearLayout(getContext());
        grid.addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView addCell(LinearLayout row, String text) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(0, 16, 0, 16);
        row.addView(cell, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return cell;
    }
}
