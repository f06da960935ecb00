/*
 * Runs the frames of a top-area fling inside a CoordinatorLayout: each run() gives the per-frame
 * delta to behavior.scroll and reposts itself on child's animation timeline. Edges are checked
 * only when parent is a QMUIContinuousNestedScrollLayout. running and repostPending keep a single
 * frame pending; a frame that is not reposted clears parent and child, and stop() cancels from
 * outside.
 */
package com.qmuiteam.qmui.nestedScroll;

import android.content.Context;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.qmuiteam.qmui.QMUIInterpolatorStaticHolder;

/**
 * Fling runner for the top area. parent and child must both be set for any frame to apply, and
 * both are cleared when the fling ends.
 */
public final class TopAreaViewFlinger implements Runnable {
    /**
     * A null in either view makes run() apply nothing and end the fling.
     */
    public CoordinatorLayout parent;
    public View child;
    public final QMUIContinuousNestedTopAreaBehavior behavior;
    public OverScroller scroller;
    public Interpolator interpolator;
    public boolean running = false;
    public boolean repostPending = false;

    /**
     * Previous frame's currY; run() never resets it, so it has to equal the scroller's start
     * position when a fling begins.
     */
    public int lastY;

    public TopAreaViewFlinger(QMUIContinuousNestedTopAreaBehavior behavior, Context context) {
        this.behavior = behavior;
        interpolator = QMUIInterpolatorStaticHolder.QUNITIC_INTERPOLATOR;
        scroller = new OverScroller(context, interpolator);
    }

    /**
     * Cancels the fling: drops any pending post, aborts the scroller and releases both views.
     */
    public void stop() {
        if (child != null) {
            // Frames are posted on child, so a pending one is removed there.
            child.removeCallbacks(this);
        }
        // Aborting makes computeScrollOffset return false, so a frame already under way ends the
        // fling.
        scroller.abortAnimation();
        child = null;
        parent = null;
    }

    @Override
    public void run() {
        repostPending = false;
        running = true;
        OverScroller scroller = this.scroller;
        // False once the scroller has finished or been aborted.
        boolean ok = scroller.computeScrollOffset();
        if (ok) {
            int currY = scroller.getCurrY();
            // lastY holds the previous currY, so each frame applies only the new distance.
            int dy = currY - lastY;
            lastY = currY;

            boolean edge = false;
            // With either view null, nothing is applied and repostPending stays false, so both are
            // cleared below.
            if (parent != null && child != null) {
                if (parent instanceof QMUIContinuousNestedScrollLayout) {
                    // E.g. with scroll range 300 and current scroll 300, dy 8 is an edge; at
                    // current scroll 0, dy -8 is one.
                    QMUIContinuousNestedScrollLayout qmuiParent = (QMUIContinuousNestedScrollLayout) parent;
                    // Edge checks run only for a QMUIContinuousNestedScrollLayout parent and cover
                    // both directions. Other parents rely on the scroller finishing.
                    if (dy > 0 && qmuiParent.getCurrentScroll() >= qmuiParent.getScrollRange()) {
                        edge = true;
                    } else if (dy < 0 && qmuiParent.getCurrentScroll() <= 0) {
                        edge = true;
                    }
                }

                if (edge) {
                    // With repostPending left false, the end of run() clears both views.
                    this.scroller.abortAnimation();
                } else {
                    behavior.scroll(parent, child, dy);
                    // running is set at the start of run(), so normally this only sets repostPending,
                    // and the repost happens once at the end.
                    if (running) {
                        repostPending = true;
                    } else if(child != null){
                        parent.removeCallbacks(this);
                        ViewCompat.postOnAnimation(child, this);
                    }
                }
            }
        }
        running = false;
        if (repostPending) {
            // The null check guards against stop() clearing child during the call to behavior.scroll.
            if(child != null){
                parent.removeCallbacks(this);
                ViewCompat.postOnAnimation(child, this);
            }
        } else {
            // Clearing both views ends the fling. A later stray run() applies nothing.
            parent = null;
            child = null;
        }

    }
}
