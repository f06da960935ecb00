package com.qmuiteam.qmui.nestedScroll;

import android.content.Context;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import interpolator.Interpolators;
import interpolator.ScrollInterpolator;

/**
 * Fling runner for the top area. f and g must both be set for any frame to apply, and both are
 * cleared when the fling ends.
 */
public final class c implements Runnable {
    public CoordinatorLayout f;
    public View g;
    public final QMUIContinuousNestedTopAreaBehavior h;
    public OverScroller b_4;
    public ScrollInterpolator c;
    public boolean d = false;
    public boolean e = false;

    public int a;

    public c(QMUIContinuousNestedTopAreaBehavior behavior, Context context) {
        this.h = behavior;
        c = Interpolators.FLING;
        b_4 = new OverScroller(context, c);
    }

    /**
     * Cancels the fling: drops any pending post, aborts the scroller and releases both views.
     */
    public void a() {
        if (g != null) {
            g.removeCallbacks(this);
        }
        b_4.abortAnimation();
        g = null;
        f = null;
    }

    @Override
    public void run() {
        e = false;
        d = true;
        OverScroller scroller = this.b_4;
        boolean ok = scroller.computeScrollOffset();
        if (ok) {
            int currY = scroller.getCurrY();
            // a holds the previous currY, so each frame applies only the new distance.
            int dy = currY - a;
            a = currY;

            boolean edge = false;
            // With either view null, nothing is applied and e stays false, so both are cleared
            // below.
            if (f != null && g != null) {
                if (f instanceof QMUIContinuousNestedScrollLayout) {
                    QMUIContinuousNestedScrollLayout qmuiParent = (QMUIContinuousNestedScrollLayout) f;
                    // Edge checks run only for a QMUIContinuousNestedScrollLayout parent and cover
                    // both directions. Other parents rely on the scroller finishing.
                    if (dy > 0 && qmuiParent.getCurrentScroll() >= qmuiParent.getScrollRange()) {
                        edge = true;
                    } else if (dy < 0 && qmuiParent.getCurrentScroll() <= 0) {
                        edge = true;
                    }
                }

                if (edge) {
                    this.b_4.abortAnimation();
                } else {
                    h.scroll(f, g, dy);
                    // d is set at the start of run(), so normally this only sets e, and the repost
                    // happens once at the end.
                    if (d) {
                        e = true;
                    } else if(g != null){
                        f.removeCallbacks(this);
                        ViewCompat.postOnAnimation(g, this);
                    }
                }
            }
        }
        d = false;
        if (e) {
            // The null check guards against a() clearing g during the call to h.scroll.
            if(g != null){
                f.removeCallbacks(this);
                ViewCompat.postOnAnimation(g, this);
            }
        } else {
            // Clearing both views ends the fling. A later stray run() applies nothing.
            f = null;
            g = null;
        }

    }
}
