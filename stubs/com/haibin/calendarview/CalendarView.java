// Stand-in for CalendarView (com.haibin.calendarview, not served): a week bar over a month pager
// (1900..2100), both of the classes the layout names (month_view, week_bar_view). Paging tells the
// month listener; a tapped day, or one scrolled to with b(year, month, day, smooth), becomes the
// selection and goes to the select listener (isClick true only for a tap). The week and year
// pagers the build reads are kept hidden: this stand-in shows months only.
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evbevel.liangjing.R;

public class CalendarView extends LinearLayout {
    public interface OnCalendarSelectListener {
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    /**
     * The year range is fixed here, where the library reads it from the min_year and max_year
     * attributes.
     */
    private static final int MIN_YEAR = 1900;
    private static final int MAX_YEAR = 2100;

    public final ViewPager mMonthPager;
    public final ViewPager mWeekPager;
    public final ViewPager mYearViewPager;
    /**
     * Weeks always start on Sunday here, where the library takes the week_start attribute.
     */
    final int weekStart = 1;
    Calendar selected = new Calendar();
    private final WeekBar weekBar;
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        String monthViewClass = array.getString(R.styleable.CalendarView_month_view);
        String weekBarClass = array.getString(R.styleable.CalendarView_week_bar_view);
        array.recycle();
        weekBar = (WeekBar) create(weekBarClass);
        addView(weekBar, LayoutParams.MATCH_PARENT, (int) (40 * getResources().getDisplayMetrics().density));
        weekBar.b(weekStart);
        mMonthPager = new ViewPager(context);
        mMonthPager.setId(View.generateViewId());
        mWeekPager = new ViewPager(context);
        mYearViewPager = new ViewPager(context);
        // The week and year pagers get no adapter and stay hidden, so week mode and the year
        // picker never appear, unlike the library.
        mWeekPager.setVisibility(GONE);
        mYearViewPager.setVisibility(GONE);
        mMonthPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return (MAX_YEAR - MIN_YEAR + 1) * 12;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                MonthView page = (MonthView) create(monthViewClass);
                page.setup(CalendarView.this, MIN_YEAR + position / 12, position % 12 + 1);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object page) {
                container.removeView((View) page);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object page) {
                return view == page;
            }
        });
        mMonthPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (monthChangeListener != null) monthChangeListener.onMonthChange(MIN_YEAR + position / 12, position % 12 + 1);
            }
        });
        // The bar is a fixed 40dp and the pager a fixed six rows of 56dp, where the library sizes
        // both from the week_bar_height and calendar_height attributes.
        addView(mMonthPager, LayoutParams.MATCH_PARENT, (int) (56 * 6 * getResources().getDisplayMetrics().density));
        addView(mWeekPager);
        addView(mYearViewPager);
        java.util.Calendar today = java.util.Calendar.getInstance();
        b(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH) + 1, today.get(java.util.Calendar.DAY_OF_MONTH), false);
    }

    private View create(String className) {
        try {
            return (View) Class.forName(className).getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("CalendarView cannot create " + className, e);
        }
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    /** Scrolls to the given day's month and selects the day. */
    public void b(int year, int month, int day, boolean smoothScroll) {
        Calendar calendar = new Calendar();
        calendar.a = year;
        calendar.b = month;
        calendar.c = day;
        calendar.l = new java.util.GregorianCalendar(year, month - 1, day).get(java.util.Calendar.DAY_OF_WEEK) - 1;
        select(calendar, false);
        mMonthPager.setCurrentItem((year - MIN_YEAR) * 12 + month - 1, smoothScroll);
    }

    void select(Calendar calendar, boolean isClick) {
        selected = calendar;
        for (int index = 0; index < mMonthPager.getChildCount(); index++) {
            MonthView page = (MonthView) mMonthPager.getChildAt(index);
            page.u = page.n.indexOf(calendar);
            page.invalidate();
        }
        weekBar.a(calendar, weekStart);
        if (isClick && !calendar.d) mMonthPager.setCurrentItem((calendar.a - MIN_YEAR) * 12 + calendar.b - 1, true);
        if (selectListener != null) selectListener.onCalendarSelect(calendar, isClick);
    }
}
