// Stand-in for CalendarView's WeekBar (com.haibin.calendarview, not served): the row of weekday
// labels above the month; a(selected day, week start) and b(week start) are the hooks the app's
// bar overrides (week start 1 = Sunday, 2 = Monday, 7 = Saturday).
package com.haibin.calendarview;

import android.content.Context;
import android.widget.LinearLayout;

public class WeekBar extends LinearLayout {
    public WeekBar(Context context) {
        super(context);
        // Adds no weekday labels, unlike the library's bar.
        setOrientation(HORIZONTAL);
    }

    public void a(Calendar calendar, int weekStart) {
    }

    public void b(int weekStart) {
    }
}
