package com.qmuiteam.qmui.nestedScroll;

import android.widget.OverScroller;

import androidx.core.view.ViewCompat;

import interpolator.Interpolators;
import interpolator.ScrollInterpolator;

/**
 * Frame-by-frame fling runner. d is true while run() executes, and e asks for a repost once run()
 * finishes.
 */
public final class a_2 implements Runnable {
    public final QMUIContinuousNestedBottomDelegateLayout f;
    public OverScroller b_4;
    public ScrollInterpolator c;

    public boolean d = false;
    public boolean e = false;

    public int a;

    public a_2(QMUIContinuousNestedBottomDelegateLayout owner) {
        this.f = owner;
        c = Interpolators.FLING;
        b_4 = new OverScroller(owner.getContext(), c);
    }

    /**
     * Starts each fling from 0 and resets a, so the first frame's dy equals currY.
     */
    public void a(int velocityY) {

        f.startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_NON_TOUCH);

        a = 0;
        // Rebuilds the scroller only when the interpolator has changed, since OverScroller takes
        // it at construction.
        if (c != Interpolators.FLING) {
            c = Interpolators.FLING;
            b_4 = new OverScroller(f.getContext(), c);
        }

        // Bounds are unlimited. Stopping is decided in run() against the bottom view's range.
        b_4.fling(0, 0, 0, velocityY, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);

        // If called from inside run(), only flag e, and run() reposts once at its end instead of
        // posting twice.
        if (d) {
            e = true;
        } else {
            f.removeCallbacks(this);
            ViewCompat.postOnAnimation(f, this);
        }
    }

    @Override
    public void run() {
        e = false;
        d = true;
        OverScroller scroller = this.b_4;
        boolean ok = scroller.computeScrollOffset();
        if (ok) {
            final int currY = scroller.getCurrY();
            // Delta since the previous frame, e.g. currY 30 after 18 gives dy 12.
            int dy = currY - a;
            a = currY;

            IQMUIContinuousNestedBottomView bottomView = (IQMUIContinuousNestedBottomView) f.getContentView();
            // Stops early only when moving down at the end of the range. Upward motion is not
            // checked here.
            if (dy > 0 && bottomView.getCurrentScroll() >= bottomView.getScrollOffsetRange()) {
                // to the end
                f.removeCallbacks(this);
                this.b_4.abortAnimation();
            } else {
                if (!f.hasNestedScrollingParent(ViewCompat.TYPE_NON_TOUCH)) {
                    // cancel by user
                    f.startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_NON_TOUCH);
                }
                f.consumeScroll(dy);

                // d was set at the start of run(), so normally this only sets e.
                if (d) {
                    e = true;
                } else {
                    f.removeCallbacks(this);
                    ViewCompat.postOnAnimation(f, this);
                }
            }
        }
        // On abort or scroller finish, e stays false and the non-touch nested scroll is ended.
        d = false;
        if (e) {
            f.removeCallbacks(this);
            ViewCompat.postOnAnimation(f, this);
        } else {
            f.stopNestedScroll(ViewCompat.TYPE_NON_TOUCH);
        }
    }
}
