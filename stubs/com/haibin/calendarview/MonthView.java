// Stand-in for CalendarView's MonthView (com.haibin.calendarview, not served): one month as six
// rows of seven days, drawn through the hooks the app's subclass overrides (g: before drawing,
// i: a selected cell's background, h: a cell's scheme mark, j: a cell's texts); a tap selects a
// day. Paint and size fields keep the names the build reads.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import java.util.ArrayList;
import java.util.List;

public abstract class MonthView extends View {
    /** Day texts: b this month, c other months, j with a scheme, k selected, l today. */
    public final Paint b = text(16), c = text(16), j = text(16), k = text(16), l = text(16);
    /** Lunar texts: d this month, f other months, g with a scheme, e selected, m today. */
    public final Paint d = text(10), f = text(10), g = text(10), e = text(10), m = text(10);
    /** The selected cell's background. */
    public final Paint i = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The 42 days shown, from the first day of the first week. */
    public List<Calendar> n = new ArrayList<>();
    /** Cell height and width, the text baseline offset, and the selected index in n (-1: none). */
    public int o, p;
    public float q;
    public int u = -1;

    CalendarView parent;

    public MonthView(Context context) {
        super(context);
        o = (int) (56 * getResources().getDisplayMetrics().density);
        // These colours are fixed here, where the library sets the paints from the CalendarView's
        // colour attributes.
        k.setColor(Color.WHITE);
        e.setColor(Color.WHITE);
        l.setColor(0xFFD33730);
        m.setColor(0xFFD33730);
        i.setColor(0xFFD33730);
    }

    private Paint text(int sp) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(sp * getContext().getResources().getDisplayMetrics().scaledDensity);
        return paint;
    }

    /** Fills n with the month's grid, starting on the view's week start. */
    void setup(CalendarView calendarView, int year, int month) {
        parent = calendarView;
        java.util.Calendar today = java.util.Calendar.getInstance();
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.clear();
        day.set(year, month - 1, 1);
        int lead = (day.get(java.util.Calendar.DAY_OF_WEEK) - calendarView.weekStart + 7) % 7;
        day.add(java.util.Calendar.DAY_OF_MONTH, -lead);
        n = new ArrayList<>();
        for (int index = 0; index < 42; index++) {
            Calendar cell = new Calendar();
            cell.a = day.get(java.util.Calendar.YEAR);
            cell.b = day.get(java.util.Calendar.MONTH) + 1;
            cell.c = day.get(java.util.Calendar.DAY_OF_MONTH);
            cell.l = day.get(java.util.Calendar.DAY_OF_WEEK) - 1;
            cell.d = cell.b == month;
            cell.e = cell.a == today.get(java.util.Calendar.YEAR) && day.get(java.util.Calendar.DAY_OF_YEAR) == today.get(java.util.Calendar.DAY_OF_YEAR);
            cell.k = cell.l == 0 || cell.l == 6;
            Lunar lunar = Solar.fromYmd(cell.a, cell.b, cell.c).getLunar();
            List<String> festivals = lunar.getFestivals();
            cell.g = !festivals.isEmpty() ? festivals.get(0) : lunar.getJieQi();
            cell.f = !cell.g.isEmpty() ? cell.g : lunar.getDay() == 1 ? lunar.getMonthInChinese() + "月" : lunar.getDayInChinese();
            n.add(cell);
            day.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        u = n.indexOf(calendarView.selected);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), o * 6);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        p = w / 7;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint.FontMetrics metrics = b.getFontMetrics();
        q = o / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
        g();
        for (int index = 0; index < n.size(); index++) {
            Calendar cell = n.get(index);
            int x = index % 7 * p, y = index / 7 * o;
            boolean hasScheme = !cell.h.isEmpty(), isSelected = index == u;
            if (isSelected) i(canvas, x, y);
            // A scheme mark is drawn on a selected cell too, where the library draws it there only
            // when its selected-cell hook returns true.
            if (hasScheme) h(canvas, cell, x, y);
            j(canvas, cell, x, y, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && p > 0) {
            int index = Math.min((int) (event.getY() / o), 5) * 7 + Math.min((int) (event.getX() / p), 6);
            parent.select(n.get(index), true);
        }
        return true;
    }

    public void g() {
    }

    /**
     * This hook and h have default bodies here, a filled cell and nothing, where the library
     * declares both abstract.
     */
    public void i(Canvas canvas, int x, int y) {
        canvas.drawRect(x, y, x + p, y + o, i);
    }

    public void h(Canvas canvas, Calendar calendar, int x, int y) {
    }

    public abstract void j(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
