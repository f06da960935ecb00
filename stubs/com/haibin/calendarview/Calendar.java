// Stand-in for CalendarView's Calendar (com.haibin.calendarview, not served): one day of the grid,
// with the fields under the names the build reads.
package com.haibin.calendarview;

/**
 * The text fields start as empty strings here, where the library's Calendar leaves them null.
 */
public final class Calendar {
    /** Year, month (1..12) and day. */
    public int a, b, c;
    /** d: in the month shown; e: today; k: a Saturday or Sunday. */
    public boolean d, e, k;
    /** f: the lunar text shown under the day; g: the festival or solar term, if any. */
    public String f = "", g = "";
    /** h: the scheme (marker) text and i its colour; none by default. */
    public String h = "";
    public int i;
    /** Day of the week, 0 = Sunday. */
    public int l;

    public int getYear() { return a; }

    public int getMonth() { return b; }

    public int getDay() { return c; }

    @Override
    public boolean equals(Object o) {
        return o instanceof Calendar && ((Calendar) o).a == a && ((Calendar) o).b == b && ((Calendar) o).c == c;
    }

    @Override
    public int hashCode() { return (a * 13 + b) * 32 + c; }
}
