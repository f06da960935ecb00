package app.download.ui;

import app.order.LandingPageCallback;
import app.order.ReloadTask;

import ksadapter.KsBannerLoader;
import ksadapter.KsDrawNativeAd;
import ksadapter.KsFeedLoader;
import ksadapter.KsFullVideoLoader;
import ksadapter.KsInterstitialLoader;
import ksadapter.KsNativeLoader;
import ksadapter.KsRewardVideoLoader;
import ksadapter.KsSplashLoader;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.customview.widget.ViewDragHelper;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.m_2;
import com.byazt.awv.u_2;
import com.byazt.ob.Downloader;
import com.byazt.sva.BaseLandingPageActivity;
import com.byazt.xlt.BizWebView;
import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTFullScreenVideoActivity;
import com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatimeSelectedListener;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.gyf.immersionbar.OSUtils;
import com.gyf.immersionbar.d;
import com.gyf.immersionbar.f;
import com.gyf.immersionbar.g_2;
import com.gyf.immersionbar.h_2;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.qmuiteam.qmui.nestedScroll.IQMUIContinuousNestedBottomView;
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedBottomDelegateLayout;
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedScrollLayout;
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedTopDelegateLayout;
import com.qmuiteam.qmui.nestedScroll.QMUIDraggableScrollBar;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import bidding.BiddingNativeAd;

import web.WebContainer;

import java.util.ArrayList;

/**
 * Runnable whose work is selected by {@code mode}; {@code target} holds the object it acts on.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Picks the branch in run(). target must be of the type that branch casts to, or run() throws
     * ClassCastException.
     */
    public final int mode;
    /**
     * Not final: releaseTarget sets it to null, and the host constructor fills it in.
     */
    public Object target;

    public TaskRunnable(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    public void checkNavigationBar() {
        f immersion = (f) this.target;
        if (immersion != null && immersion.l) {
            immersion.h.getClass();
        }
    }

    /**
     * Does nothing when target is null. Always calls j first. Off EMUI 3.x it always calls d. On
     * EMUI 3.x it calls e only when l is true, f is false and h.i is true, and d otherwise.
     */
    public void refreshImmersion() {
        f immersion = (f) this.target;
        if (immersion != null) {
            immersion.j();
            if (!OSUtils.isEMUI3_x()) {
                immersion.d();
            } else if (immersion.l && !immersion.f && immersion.h.i) {
                immersion.e();
            } else {
                immersion.d();
            }
            this.checkNavigationBar();
        }
    }

    /**
     * Removes the instance from the shared list only when a is non-null. It clears l and then
     * drops target, so later calls on this runnable do nothing.
     */
    public void releaseTarget() {
        f immersion = (f) this.target;
        if (immersion != null) {
            if (immersion.a != null) {
                immersion.getClass();
                int ignoredState = d.d;
                ArrayList arrayList = com.gyf.immersionbar.c.a.a;
                if (arrayList != null) {
                    arrayList.remove(immersion);
                }
                int ignoredCount = h_2.a;
                h_2 holder = g_2.a;
                immersion.h.getClass();
                holder.getClass();
            }
            if (immersion.g) {
                f parent = immersion.e;
                if (parent != null) {
                    parent.h.getClass();
                }
            }
            immersion.l = false;
            this.target = null;
        }
    }

    /**
     * Needs f false, l true and h non-null. On EMUI 3.x, e runs only when h.j is also set.
     */
    public void updateBarState() {
        f immersion = (f) this.target;
        if (immersion != null) {
            immersion.j();
            if (!immersion.f && immersion.l && immersion.h != null) {
                if (OSUtils.isEMUI3_x() && immersion.h.j) {
                    immersion.e();
                } else {
                    immersion.h.getClass();
                }
            }
        }
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                DeleteTaskClickListener listener = (DeleteTaskClickListener) this.target;
                // target is the listener that posted this. Its finished activity still serves as
                // the Context here.
                Downloader.getInstance(listener.activity).resume(listener.info.getId());
                return;
            }
            case 1: {
                BaseLandingPageActivity baseLandingPageActivity = ((LandingPageCallback) this.target).activity;
                BizWebView bizWebView = baseLandingPageActivity.s;
                // Loads fs_2 only when the web view s exists.
                if (bizWebView != null) {
                    bizWebView.loadUrl(baseLandingPageActivity.fs_2);
                }
                return;
            }
            case 2: {
                TTFullScreenVideoActivity videoActivity = (TTFullScreenVideoActivity) this.target;
                // getAndSet(true) lets the tracker call run at most once per activity, however
                // often this is posted.
                if (!videoActivity.ab_2.getAndSet(true)) {
                    u_2 tracker = com.byazt.awv.g_2.b();
                    int ignoredValue = TTFullScreenVideoActivity.j;
                    tracker.b(videoActivity.dk_2, String.valueOf(videoActivity.e_3));
                }
                return;
            }
            case 3: {
                KsDrawNativeAd drawNativeAd = (KsDrawNativeAd) this.target;
                if (drawNativeAd.drawAd != null) {
                    Context context = (Context) drawNativeAd.contextRef.get();
                    // contextRef may return null. If so, no view is made and no render success is
                    // reported.
                    if (context != null) {
                        drawNativeAd.drawView = drawNativeAd.drawAd.getDrawView(context);
                        // getWidth and getHeight return 0 until the container has been laid out.
                        drawNativeAd.notifyRenderSuccess(drawNativeAd.container.getWidth(), drawNativeAd.container.getHeight());
                    }
                }
                return;
            }
            case 4:
                ((KsFeedLoader) this.target).destroy();
                return;
            case 5:
                ((KsBannerLoader) this.target).destroy();
                return;
            case 6:
                ((KsRewardVideoLoader) this.target).destroy();
                return;
            case 7: {
                KsFullVideoLoader loader = (KsFullVideoLoader) this.target;
                loader.getClass();
                MediationApiLog.i("TMe", "ks_KsFullVideoLoader onDestroy");
                KsFullScreenVideoAd fullScreenVideoAd = loader.fullScreenVideoAd;
                if (fullScreenVideoAd != null) {
                    // The listener is removed before the reference is cleared, so a second run
                    // finds null and does nothing.
                    fullScreenVideoAd.setFullScreenVideoAdInteractionListener(null);
                    loader.fullScreenVideoAd = null;
                }
                return;
            }
            case 8:
                ((KsSplashLoader) this.target).destroy();
                return;
            case 9: {
                KsInterstitialLoader loader = (KsInterstitialLoader) this.target;
                KsInterstitialAd interstitialAd = loader.interstitialAd;
                if (interstitialAd != null) {
                    // Same pattern as mode 7: detach the listener, then clear, so repeated runs do
                    // nothing.
                    interstitialAd.setAdInteractionListener(null);
                    loader.interstitialAd = null;
                }
                return;
            }
            case 10:
                ((KsNativeLoader) this.target).destroy();
                return;
            case 11: {
                DateWheelLayout dateWheelLayout = (DateWheelLayout) this.target;
                OnDateSelectedListener listener = dateWheelLayout.m;
                dateWheelLayout.j.getClass();
                dateWheelLayout.k.getClass();
                dateWheelLayout.l.getClass();
                // m must be set; the three wheels must also be non-null or getClass throws.
                listener.a();
                return;
            }
            case 12: {
                DatimeWheelLayout datimeWheelLayout = (DatimeWheelLayout) this.target;
                OnDatimeSelectedListener listener = datimeWheelLayout.f;
                datimeWheelLayout.b.getSelectedYear();
                datimeWheelLayout.b.getSelectedMonth();
                datimeWheelLayout.b.getSelectedDay();
                datimeWheelLayout.c.getSelectedHour();
                datimeWheelLayout.c.getSelectedMinute();
                datimeWheelLayout.c.getSelectedSecond();
                listener.a();
                return;
            }
            case 13: {
                LinkageWheelLayout linkageWheelLayout = (LinkageWheelLayout) this.target;
                linkageWheelLayout.b.getCurrentItem();
                linkageWheelLayout.c.getCurrentItem();
                linkageWheelLayout.d.getCurrentItem();
                linkageWheelLayout.l.a();
                return;
            }
            case 14: {
                m_2 requestTarget = (m_2) this.target;
                requestTarget.c.c(requestTarget);
                return;
            }
            case 15:
                // Sets the calling thread to background priority (10) before running the wrapped
                // task. The change stays with that thread afterwards.
                android.os.Process.setThreadPriority(10);
                ((Runnable) this.target).run();
                return;
            case 16: {
                com.bumptech.glide.load.engine.c resources = (com.bumptech.glide.load.engine.c) this.target;
                // This branch never returns, so it must run on a thread of its own.
                resources.getClass();
                // drains the queue forever; an interrupt only restores the flag and continues
                while (true) {
                    try {
                        while (true) {
                            resources.b((com.bumptech.glide.load.engine.b) resources.d.remove());
                        }
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            case 17: {
                f immersion = (f) this.target;
                if (immersion != null) {
                    Activity activity = immersion.a;
                    if (activity != null) {
                        new com.gyf.immersionbar.a_2(activity);
                        throw null;
                    }
                }
                return;
            }
            case 18: {
                QMUIContinuousNestedBottomDelegateLayout bottomLayout = (QMUIContinuousNestedBottomDelegateLayout) this.target;
                int offsetCurrent = bottomLayout.getOffsetCurrent();
                int offsetRange = bottomLayout.getOffsetRange();
                IQMUIContinuousNestedBottomView bottomView = (IQMUIContinuousNestedBottomView) bottomLayout.f;
                if (offsetCurrent < offsetRange && bottomView.getCurrentScroll() > 0) {
                    bottomView.a(Integer.MIN_VALUE);
                }
                return;
            }
            case 19: {
                ((QMUIContinuousNestedScrollLayout) this.target).getClass();
                return;
            }
            case 20: {
                QMUIContinuousNestedTopDelegateLayout topLayout = (QMUIContinuousNestedTopDelegateLayout) this.target;
                // Needs c plus at least one of b or d. The first block runs only with b and the
                // second only with d.
                if ((topLayout.b != null || topLayout.d != null) && topLayout.c != null) {
                    int containerHeaderOffsetRange = topLayout.getContainerHeaderOffsetRange();
                    int currentScroll = topLayout.c.getCurrentScroll();
                    int scrollOffsetRange = topLayout.c.getScrollOffsetRange();
                    if (currentScroll > 0 && topLayout.b != null) {
                        // Moves inner scroll into the header up to the range. Example: range 100,
                        // h 40, scroll 30 gives remaining 60 and c(70). With scroll 80, it gives
                        // a(-60) and c(100). The value passed to c never exceeds the range.
                        int headerOffset = topLayout.h;
                        if (headerOffset < containerHeaderOffsetRange) {
                            int remaining = containerHeaderOffsetRange - headerOffset;
                            if (remaining >= currentScroll) {
                                topLayout.c.a(Integer.MIN_VALUE);
                                topLayout.c(topLayout.h + currentScroll);
                            } else {
                                topLayout.c.a(-remaining);
                                topLayout.c(containerHeaderOffsetRange);
                            }
                        }
                    }
                    // h is read again here rather than reusing the value from the first block.
                    int headerOffset = topLayout.h;
                    if (headerOffset > containerHeaderOffsetRange && currentScroll < scrollOffsetRange && topLayout.d != null) {
                        // Returns header excess to the inner scroll. Example: h 130, range 100,
                        // scrollOffsetRange 50, scroll 40 gives excess 30 and scrollLeft 10, so
                        // a(MAX_VALUE) and c(120). With scroll 10, scrollLeft is 40, so a(30) and
                        // c(100). The value passed to c is never below the range.
                        int excess = headerOffset - containerHeaderOffsetRange;
                        int scrollLeft = scrollOffsetRange - currentScroll;
                        if (excess >= scrollLeft) {
                            topLayout.c.a(Integer.MAX_VALUE);
                            topLayout.c(containerHeaderOffsetRange + excess - scrollLeft);
                        } else {
                            topLayout.c.a(excess);
                            topLayout.c(containerHeaderOffsetRange);
                        }
                    }
                }
                return;
            }
            case 21:
                ((QMUIDraggableScrollBar) this.target).invalidate();
                return;
            case 22:
                ((QMUIBottomSheet) this.target).e.s(3);
                return;
            case 23: {
                com.google.android.material.sidesheet.g_2 settleTask = (com.google.android.material.sidesheet.g_2) this.target;
                // c is cleared first. a(b) schedules another pass only while
                // continueSettling(true) reports motion left.
                settleTask.c = false;
                ViewDragHelper viewDragHelper = ((BottomSheetBehavior) settleTask.e).M;
                if (viewDragHelper != null && viewDragHelper.continueSettling(true)) {
                    settleTask.a(settleTask.b);
                } else {
                    BottomSheetBehavior behavior = (BottomSheetBehavior) settleTask.e;
                    if (behavior.L_2 == 2) {
                        behavior.t(settleTask.b);
                    }
                }
                return;
            }
            case 24: {
                BiddingNativeAd biddingAd = (BiddingNativeAd) this.target;
                // The int cast drops any fractional part of the CPM, e.g. 12.9 becomes 12.
                biddingAd.ad.sendWinNotification((int) biddingAd.getCpm());
                return;
            }
            case 25: {
                ReloadTask reloadTask = (ReloadTask) this.target;
                ((View) reloadTask.errorView).setVisibility(4);
                ((WebContainer) reloadTask.webContainer).webView.reload();
                return;
            }
            case 26: {
                View editText = (EditText) this.target;
                ((InputMethodManager) editText.getContext().getApplicationContext().getSystemService("input_method"))
                        .showSoftInput(editText, 1);
                return;
            }
            default: {
                // Every mode above 26, and any negative mode, lands here and needs a
                // TextInputLayout target.
                View iconView = ((TextInputLayout) this.target).c_3.g;
                iconView.performClick();
                // Skips drawable transitions so the icon shows its final state at once.
                iconView.jumpDrawablesToCurrentState();
                return;
            }
        }
    }

    /**
     * Fixes mode 17. target starts null, so each null check passes. DialogFragment is tested
     * before Fragment because it is a subclass. Any other host leaves target null, and run() then
     * returns without work.
     */
    public TaskRunnable(Object host) {
        this.mode = 17;
        if (host instanceof Activity) {
            if ((f) this.target == null) {
                this.target = new f((Activity) host);
            }
        } else if (host instanceof Fragment) {
            if ((f) this.target == null) {
                if (host instanceof DialogFragment) {
                    this.target = new f((DialogFragment) host);
                } else {
                    this.target = new f((Fragment) host);
                }
            }
        } else if (host instanceof android.app.Fragment && (f) this.target == null) {
            if (host instanceof android.app.DialogFragment) {
                this.target = new f((android.app.DialogFragment) host);
            } else {
                this.target = new f((android.app.Fragment) host);
            }
        }
    }
}
