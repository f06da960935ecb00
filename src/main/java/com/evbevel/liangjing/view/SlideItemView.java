/*
 * Horizontal scroll container that lays out a row so its first inner child fills this view's width
 * and its second inner child sits just past the right edge. On release, the row snaps open or
 * closed. onLayout finds the first ViewGroup child, widens it to content plus the right part, and
 * records rightWidth and a default slideLimit. onTouchEvent combines those values with the opened
 * flag to choose the snap target. Scroll bars and overscroll effects are turned off.
 */
package com.evbevel.liangjing.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

public class SlideItemView extends HorizontalScrollView {
    /**
     * Measured width of the second inner child, refreshed on every layout; it is also the scroll
     * position of the open state.
     */
    public int rightWidth;
    public boolean opened;
    /**
     * Snap threshold in pixels; while it is 0, onLayout sets it to half of rightWidth.
     */
    public int slideLimit;

    public SlideItemView(Context context) {
        this(context, null);
    }

    public SlideItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /**
     * Returns the first child that is a ViewGroup, or null; when no child qualifies, the loop
     * leaves view on the last child, so the type is checked again after it.
     */
    private ViewGroup getViewParent() {
        View view = null;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            view = getChildAt(i);
            if (view instanceof ViewGroup) {
                break;
            }
        }

        if (view == null || !(view instanceof ViewGroup)) {
            return null;
        }
        return (ViewGroup) view;
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        if (getChildCount() == 0) return;

        ViewGroup parent = getViewParent();
        if (parent == null) return;

        int childCount = parent.getChildCount();
        // Needs at least two inner children; any beyond the second keep the positions super gave
        // them.
        if (childCount < 2) return;

        View firstChild = parent.getChildAt(0);  // 条目内容
        View secondChild = parent.getChildAt(1); // 右侧滑出部分

        // This view's own measured width becomes the content width.
        int contentWidth = getMeasuredWidth();
        rightWidth = secondChild.getMeasuredWidth();

        // With rightWidth 240, the default becomes 120; a non-zero value from setSlideLimit is
        // kept and is not recomputed when rightWidth changes later.
        if (slideLimit == 0) slideLimit = rightWidth / 2;

        // 设置父布局（总宽度 = 内容 + 右侧部分）
        parent.layout(
                parent.getLeft(),
                parent.getTop(),
                parent.getLeft() + contentWidth + rightWidth,
                parent.getBottom()
        );

        // 设置第一个子View（内容区域）
        firstChild.layout(
                firstChild.getLeft(),
                firstChild.getTop(),
                firstChild.getLeft() + contentWidth,
                firstChild.getBottom()
        );

        // 设置第二个子View（右侧部分）
        secondChild.layout(
                firstChild.getLeft() + contentWidth,
                firstChild.getTop(),
                firstChild.getLeft() + contentWidth + rightWidth,
                firstChild.getBottom()
        );

        // 给内容区域设置宽度
        ViewGroup.LayoutParams params = firstChild.getLayoutParams();
        // Changing layout params requests another layout pass, so they change only when the width
        // does. The explicit layout() calls above position the children for the current pass.
        if (params.width != contentWidth) {
            params.width = contentWidth;
            firstChild.setLayoutParams(params);
        }
    }

    /**
     * Passing 0 lets the next layout pass recompute the default from rightWidth.
     */
    public void setSlideLimit(int slideLimit) {
        this.slideLimit = slideLimit;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            // Example with rightWidth 240 and slideLimit 120: when closed, a release at scrollX
            // 130 opens; when open, a release at 100 closes, while one at 150 snaps back open.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 松手时根据滑动距离决定展开或收起
                if (opened) {
                    if (getScrollX() < rightWidth - slideLimit) {
                        opened = false;
                        smoothScrollTo(0, 0);
                    } else {
                        smoothScrollTo(rightWidth, 0);
                    }
                } else {
                    if (getScrollX() > slideLimit) {
                        opened = true;
                        smoothScrollTo(rightWidth, 0);
                    } else {
                        smoothScrollTo(0, 0);
                    }
                }
                // Consuming UP and CANCEL here means HorizontalScrollView never handles them, so
                // only the snap scroll runs; other actions still reach super for dragging.
                return true;
        }
        return super.onTouchEvent(ev);
    }


}
