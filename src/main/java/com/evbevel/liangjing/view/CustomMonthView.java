/*
 * Draws each day item of a month grid by overriding the calendar library's MonthView drawing
 * hooks. Method i fills a rounded rectangle at an item's origin, h draws a small dot near its
 * bottom, and j draws an optional top-right badge plus a number and a second string. The
 * constructor builds the extra paints and dp-based pixel sizes once. Because the same paint
 * objects serve every item, j and h set paint colours on each call rather than relying on earlier
 * state.
 */
package com.evbevel.liangjing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class CustomMonthView extends MonthView {
    /**
     * Paint for the badge text in j: 8 dp, left-aligned by default, and recoloured from calendar.i
     * before every badge is drawn.
     */
    public final Paint selectedDayPaint = new Paint();
    public final Paint lunarTextPaint = new Paint();
    public final Paint schemePaint = new Paint();

    /**
     * Fills the badge circle in j and supplies the font metrics for lunarBaselineOffset.
     */
    public final Paint selectedLunarPaint = new Paint();

    public CustomMonthView(Context context) {
        super(context);

        // Sets up the inherited i, which method i passes to drawRoundRect.
        i.setAntiAlias(true);
        i.setStyle(Paint.Style.FILL);
        i.setColor(Color.parseColor("#FF383C"));

        // Used as both the x and the y corner radius in method i.
        cornerRadius = dpToPx(context, 5);

        selectedDayPaint.setTextSize(dpToPx(context, 8));
        selectedDayPaint.setColor(Color.WHITE);
        selectedDayPaint.setAntiAlias(true);
        selectedDayPaint.setFakeBoldText(true);

        lunarTextPaint.setColor(0xFF489DFF);
        lunarTextPaint.setAntiAlias(true);
        lunarTextPaint.setTextAlign(Paint.Align.CENTER);

        selectedLunarPaint.setAntiAlias(true);
        selectedLunarPaint.setStyle(Paint.Style.FILL);
        selectedLunarPaint.setTextAlign(Paint.Align.CENTER);
        selectedLunarPaint.setFakeBoldText(true);
        selectedLunarPaint.setColor(Color.WHITE);

        schemePaint.setAntiAlias(true);
        schemePaint.setStyle(Paint.Style.FILL);
        schemePaint.setTextAlign(Paint.Align.CENTER);
        schemePaint.setColor(Color.RED);

        // Must be assigned before the metrics step below reads it, since a blank final field
        // cannot be read before definite assignment.
        circleRadius = dpToPx(getContext(), 7);

        padding = dpToPx(getContext(), 3);

        dotRadius = dpToPx(context, 2);

        Paint.FontMetrics metrics = selectedLunarPaint.getFontMetrics();
        float baselineInCurrentDayRect = circleRadius - metrics.descent;
        // Half the full glyph height (bottom minus top), plus circleRadius minus descent, plus 1
        // dp; j adds this to y + padding to get the badge text baseline.
        lunarBaselineOffset = (metrics.bottom - metrics.top) / 2 + baselineInCurrentDayRect + dpToPx(getContext(), 1);
    }

    @Override
    public final void g() {
        // Copies d's current text size into lunarTextPaint, so text drawn with either paint comes
        // out the same size.
        lunarTextPaint.setTextSize(d.getTextSize());
        int minSize = Math.min(p, o);
    }

    /**
     * Rounds to the nearest pixel for non-negative input: 5 dp at density 2.75 gives 13.75 + 0.5 =
     * 14.25, which truncates to 14.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 自定义选中区域背景
     *
     * @param canvas 画布
     * @param x      坐标
     * @param y      坐标
     */
    @Override
    public final void i(Canvas canvas, int x, int y) {
        // The rectangle spans p by o from (x, y), with both corners rounded by cornerRadius.
        int selectWidth = p;
        int selectHeight = o;
        canvas.drawRoundRect(x, y, x + selectWidth, y + selectHeight, cornerRadius, cornerRadius, i);
    }

    @Override
    public final void h(Canvas canvas, Calendar calendar, int x, int y) {
        Paint schemePaint = this.schemePaint;
        // Gray whenever n is null or the calendar's position in n differs from u.
        if (n != null && n.indexOf(calendar) == u) {
            schemePaint.setColor(Color.WHITE);
        } else {
            schemePaint.setColor(Color.GRAY);
        }

        // Integer division centres the dot horizontally; with padding of 6 px, its centre sits 18
        // px above y + o.
        canvas.drawCircle(x + p / 2, y + o - padding * 3, dotRadius, schemePaint);
    }

    public final float cornerRadius;

    public final float circleRadius;

    public final int padding;

    public final float dotRadius;

    public final float lunarBaselineOffset;


    @Override
    public final void j(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int centerX = x + p / 2;  // 日期水平中心
        int centerY1 = y - o / 6; // 日期数字中心

        boolean isCurrentMonth = calendar.k;
        boolean hasText = calendar.d;
        // All six inherited paints get the same colour in this case and separate colours
        // otherwise; every call resets them because they are shared across items.
        if (isCurrentMonth && hasText) {
            b.setColor(0xFFD33730);  // 日期文字颜色
            d.setColor(0xFFD33730);  // 农历文字颜色
            c.setColor(0xFFD33730);
            j.setColor(0xFFD33730);
            g.setColor(0xFFD33730);
            f.setColor(0xFFD33730);
        } else {
            b.setColor(0xFF333333);  // 日期文字颜色
            d.setColor(0xFFCFCFCF);  // 农历文字颜色
            c.setColor(0xFFE1E1E1);
            j.setColor(0xFF333333);
            g.setColor(0xFFCFCFCF);
            f.setColor(0xFFE1E1E1);
        }

        if (hasScheme) {
            // 标记圆点（右上角）
            canvas.drawCircle(
                    x + p - padding - circleRadius / 2f,
                    y + padding + circleRadius,
                    circleRadius,
                    selectedLunarPaint
            );

            // The badge text starts circleRadius/2 left of the circle's centre; with padding 6 and
            // circleRadius 14, the circle is centred at x + p - 13 and the text begins at x + p -
            // 20.
            selectedDayPaint.setColor(calendar.i);

            // 标记文字（右上角）
            canvas.drawText(
                    calendar.h,
                    x + p - padding - circleRadius,
                    y + padding + lunarBaselineOffset,
                    selectedDayPaint
            );
        }

        // A selected item always uses k and e for its text, whatever hasScheme is.
        if (isSelected) {
            // 选中模式
            canvas.drawText(
                    String.valueOf(calendar.c),
                    centerX,
                    centerY1 + q,
                    k
            );

            // Both lines use integer division of o; with o = 120, the number's baseline is y - 20
            // + q and this one's is y + 12 + q, 32 px apart.
            canvas.drawText(
                    calendar.f,
                    centerX,
                    y + o / 10 + q,
                    e
            );
        } else {
            // The number paint depends only on calendar.d; lunarTextPaint replaces g when
            // calendar.g is non-empty, and TextUtils.isEmpty treats null as empty.
            if (hasScheme) {
                // 有标记
                canvas.drawText(
                        String.valueOf(calendar.c),
                        centerX,
                        centerY1 + q,
                        calendar.d ? j : c
                );

                canvas.drawText(
                        calendar.f,
                        centerX,
                        y + o / 10 + q,
                        !TextUtils.isEmpty(calendar.g) ? lunarTextPaint : g
                );
            } else {
                // 普通模式
                canvas.drawText(
                        String.valueOf(calendar.c),
                        centerX,
                        centerY1 + q,
                        calendar.e ? l : calendar.d ? b : c
                );

                // calendar.e is checked before calendar.d, so it overrides both other choices;
                // lunarTextPaint keeps its constructor colour, which the colour block above never
                // changes.
                canvas.drawText(
                        calendar.f,
                        centerX,
                        y + o / 10 + q,
                        calendar.e ? m :
                                calendar.d ? (!TextUtils.isEmpty(calendar.g) ? lunarTextPaint : d) : f
                );
            }
        }
    }
}
