/*
 * Week header inflated from R.layout.custom_week_bar whose children are labelled from
 * chinese_week_string_array and one child highlighted. Both a and b map a child index to an array
 * position according to weekStart, with 1, 2 and any other value as the three cases. selectedIndex
 * carries the highlighted child from one call of a to the next so the previous highlight can be
 * cleared.
 */
package com.evbevel.liangjing.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekBar;
import com.evbevel.liangjing.R;

public class CustomWeekBar extends WeekBar {
    public int selectedIndex;

    public CustomWeekBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.custom_week_bar, this, true);
    }

    @Override
    public final void a(Calendar calendar, int weekStart) {
        // Clears the previous highlight; before the first call, selectedIndex is 0.
        getChildAt(selectedIndex).setSelected(false);
        int index;
        // Worked mapping: with weekStart 2, calendar.l 0 maps to 6 and 3 maps to 2; in the final
        // branch, calendar.l 6 maps to 0 and 2 maps to 3.
        if (weekStart == 1) {
            index = calendar.l;
        } else if (weekStart == 2) {
            if (calendar.l + 1 == 1) {
                index = 6;
            } else {
                index = calendar.l - 1;
            }
        } else {
            if (calendar.l + 1 == 7) {
                index = 0;
            } else {
                index = calendar.l + 1;
            }
        }

        getChildAt(index).setSelected(true);
        selectedIndex = index;
    }

    @Override
    public final void b(int weekStart) {
        // With weekStart 2, child i shows entry i + 1 and child 6 wraps to 0; in the last case,
        // child i shows entry i - 1 and child 0 wraps to 6, so the array needs an entry for each
        // index used.
        for (int i = 0; i < getChildCount(); i++) {
            TextView textView = (TextView) getChildAt(i);
            if (weekStart == 1) {
                String[] weekStringArray = getContext().getResources().getStringArray(R.array.chinese_week_string_array);
                textView.setText(weekStringArray[i]);
            } else if (weekStart == 2) {
                String[] weekStringArray = getContext().getResources().getStringArray(R.array.chinese_week_string_array);
                textView.setText(weekStringArray[i == 6 ? 0 : i + 1]);
            } else {
                String[] weekStringArray = getContext().getResources().getStringArray(R.array.chinese_week_string_array);
                textView.setText(weekStringArray[i == 0 ? 6 : i - 1]);
            }
        }
    }

}
