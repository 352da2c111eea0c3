// Stand-in for CalendarView (com.haibin.calendarview): the vertical container of a CalendarView and
// the content below it; expand() shows the calendar's month view.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    private CalendarView calendarView() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof CalendarView) {
                return (CalendarView) getChildAt(i);
            }
        }
        return null;
    }

    /** Whether the month view of the calendar is shown. */
    public boolean isExpand() {
        CalendarView calendarView = calendarView();
        return calendarView != null && calendarView.getVisibility() == View.VISIBLE && calendarView.isMonthShown();
    }

    public boolean expand() {
        CalendarView calendarView = calendarView();
        if (calendarView == null) {
            return false;
        }
        calendarView.setVisibility(View.VISIBLE);
        calendarView.showMonth();
        return true;
    }
}
