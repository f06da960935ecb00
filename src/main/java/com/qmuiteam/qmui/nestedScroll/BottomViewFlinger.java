/*
 * Drives a fling for QMUIContinuousNestedBottomDelegateLayout: fling() opens a non-touch nested
 * scroll, starts an unbounded OverScroller from 0 and posts this runnable on the animation
 * timeline. Each run() turns the scroller position into a per-frame delta for
 * layout.consumeScroll, and running plus repostPending keep at most one frame posted even when
 * fling() is called during a frame. The fling ends when the scroller finishes or the bottom view
 * reaches the end of its range while moving down, and the nested scroll is stopped then.
 */
package com.qmuiteam.qmui.nestedScroll;

import android.view.animation.Interpolator;
import android.widget.OverScroller;

import androidx.core.view.ViewCompat;

import com.qmuiteam.qmui.QMUIInterpolatorStaticHolder;

/**
 * Frame-by-frame fling runner. running is true while run() executes, and repostPending asks for a
 * repost once run() finishes.
 */
public final class BottomViewFlinger implements Runnable {
    /**
     * Scrolled through consumeScroll and used to post each frame.
     */
    public final QMUIContinuousNestedBottomDelegateLayout layout;
    public OverScroller scroller;
    public Interpolator interpolator;

    public boolean running = false;
    public boolean repostPending = false;

    /**
     * Previous frame's currY; it turns the scroller's absolute position into a delta.
     */
    public int lastY;

    public BottomViewFlinger(QMUIContinuousNestedBottomDelegateLayout owner) {
        this.layout = owner;
        interpolator = QMUIInterpolatorStaticHolder.QUNITIC_INTERPOLATOR;
        scroller = new OverScroller(owner.getContext(), interpolator);
    }

    /**
     * Starts each fling from 0 and resets lastY, so the first frame's dy equals currY.
     */
    public void fling(int velocityY) {

        // TYPE_NON_TOUCH marks the nested scroll as a fling, not a drag.
        layout.startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_NON_TOUCH);

        lastY = 0;
        // Rebuilds the scroller only when the interpolator has changed, since OverScroller takes
        // it at construction.
        if (interpolator != QMUIInterpolatorStaticHolder.QUNITIC_INTERPOLATOR) {
            interpolator = QMUIInterpolatorStaticHolder.QUNITIC_INTERPOLATOR;
            scroller = new OverScroller(layout.getContext(), interpolator);
        }

        // Bounds are unlimited. Stopping is decided in run() against the bottom view's range.
        scroller.fling(0, 0, 0, velocityY, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);

        // If called from inside run(), only flag repostPending, and run() reposts once at its end
        // instead of posting twice.
        if (running) {
            repostPending = true;
        } else {
            // Removing first leaves one frame pending when fling() is called again before the last
            // posted frame ran.
            layout.removeCallbacks(this);
            ViewCompat.postOnAnimation(layout, this);
        }
    }

    @Override
    public void run() {
        repostPending = false;
        running = true;
        OverScroller scroller = this.scroller;
        // False once the fling is over or aborted, which goes straight to stopping the nested
        // scroll.
        boolean ok = scroller.computeScrollOffset();
        if (ok) {
            final int currY = scroller.getCurrY();
            // Delta since the previous frame, e.g. currY 30 after 18 gives dy 12.
            int dy = currY - lastY;
            lastY = currY;

            // getContentView must return an IQMUIContinuousNestedBottomView, or this cast throws.
            IQMUIContinuousNestedBottomView bottomView = (IQMUIContinuousNestedBottomView) layout.getContentView();
            // Stops early only when moving down at the end of the range. Upward motion is not
            // checked here.
            if (dy > 0 && bottomView.getCurrentScroll() >= bottomView.getScrollOffsetRange()) {
                // to the end
                layout.removeCallbacks(this);
                this.scroller.abortAnimation();
            } else {
                // When no parent holds the non-touch nested scroll any more, a new one is started
                // so the remaining distance still passes through nested scrolling.
                if (!layout.hasNestedScrollingParent(ViewCompat.TYPE_NON_TOUCH)) {
                    // cancel by user
                    layout.startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_NON_TOUCH);
                }
                layout.consumeScroll(dy);

                // running was set at the start of run(), so normally this only sets repostPending.
                if (running) {
                    repostPending = true;
                } else {
                    layout.removeCallbacks(this);
                    ViewCompat.postOnAnimation(layout, this);
                }
            }
        }
        // On abort or scroller finish, repostPending stays false and the non-touch nested scroll is
        // ended.
        running = false;
        if (repostPending) {
            layout.removeCallbacks(this);
            ViewCompat.postOnAnimation(layout, this);
        } else {
            layout.stopNestedScroll(ViewCompat.TYPE_NON_TOUCH);
        }
    }
}
