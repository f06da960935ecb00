// Reaches MaterialCalendar's month paging, which material keeps package-private (no public member
// does it in any served version): the calendar's layout manager and setCurrentMonth with a month
// of its MonthsPagerAdapter. Used by ClickActionListener's mode 3.
package com.google.android.material.datepicker;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class MaterialCalendarPaging {
  private MaterialCalendarPaging() {}

  public static LinearLayoutManager layoutManager(MaterialCalendar<?> calendar) {
    return calendar.getLayoutManager();
  }

  /** Shows the adapter's month at position: its start month plus position months. */
  public static void showPage(MaterialCalendar<?> calendar, Object monthsPagerAdapter, int position) {
    calendar.setCurrentMonth(((MonthsPagerAdapter) monthsPagerAdapter).getPageMonth(position));
  }
}
