/*
 * Bundles many small jobs into one Runnable: each instance stores a mode and a target, and run()
 * casts the target to the type its mode expects and does one action on it, such as resuming a
 * download, releasing ad objects, notifying wheel pickers, nudging nested-scroll and sheet views,
 * or reloading a web view. Nothing ties mode to target until run() executes, so a wrong pairing
 * shows up as a failed cast only then. The one-argument constructor fixes mode 17 and creates an
 * ImmersionBar for a supported host; the four bar helpers and case 17 all return early when target
 * is null.
 */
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

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.RequestManagerSteps;
import com.bumptech.glide.load.engine.ActiveResourcesSteps;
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
import com.google.android.material.bottomsheet.BottomSheetBehaviorSteps;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textfield.TextInputLayoutSteps;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.ImmersionBarSteps;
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

/**
 * Runnable whose work is selected by {@code mode}; {@code target} holds the object it acts on.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Picks the branch in run(); any value without its own case, including negatives and 27
     * upward, falls to the default that clicks a TextInputLayout end icon.
     */
    public final int mode;
    /**
     * Not final so releaseTarget can clear it; it is also left null when the one-argument
     * constructor gets a host that is neither an Activity nor a fragment of either kind.
     */
    public Object target;

    /**
     * Checks nothing: the caller must pass a target of the type the mode casts to, as
     * DeleteTaskClickListener does by posting itself with mode 0.
     */
    public TaskRunnable(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Works only on an initialized bar, and then only checks that getBarParams() is non-null,
     * since getClass() on null throws NullPointerException.
     */
    public void checkNavigationBar() {
        ImmersionBar immersion = (ImmersionBar) this.target;
        if (immersion != null && ImmersionBarSteps.initialized(immersion)) {
            immersion.getBarParams().getClass();
        }
    }

    /**
     * Does nothing when target is null. Otherwise the bar takes the configuration change
     * (ImmersionBar.onConfigurationChanged), then checkNavigationBar runs.
     */
    public void refreshImmersion() {
        ImmersionBar immersion = (ImmersionBar) this.target;
        if (immersion != null) {
            ImmersionBarSteps.configurationChanged(immersion);
            this.checkNavigationBar();
        }
    }

    /**
     * The bar drops its listeners and its initialized flag (ImmersionBar.onDestroy), and then
     * target is dropped, so later calls on this runnable do nothing.
     */
    public void releaseTarget() {
        ImmersionBar immersion = (ImmersionBar) this.target;
        if (immersion != null) {
            ImmersionBarSteps.destroy(immersion);
            this.target = null;
        }
    }

    /**
     * The bar resumes (ImmersionBar.onResume): it needs to be initialized and not a fragment's.
     */
    public void updateBarState() {
        ImmersionBar immersion = (ImmersionBar) this.target;
        if (immersion != null) {
            ImmersionBarSteps.resume(immersion);
        }
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // Posted by DeleteTaskClickListener 100 ms after it paused this download by id;
                // that listener finishes its activity right after posting, and the activity still
                // serves as the Downloader argument here.
                DeleteTaskClickListener listener = (DeleteTaskClickListener) this.target;
                Downloader.getInstance(listener.activity).resume(listener.info.getId());
                return;
            }
            case 1: {
                // Reloads the landing page by loading the activity's fs_2 into its BizWebView, and
                // does nothing when that view is null.
                BaseLandingPageActivity baseLandingPageActivity = ((LandingPageCallback) this.target).activity;
                BizWebView bizWebView = baseLandingPageActivity.s;
                if (bizWebView != null) {
                    bizWebView.loadUrl(baseLandingPageActivity.fs_2);
                }
                return;
            }
            case 2: {
                TTFullScreenVideoActivity videoActivity = (TTFullScreenVideoActivity) this.target;
                // getAndSet(true) returns the old value and leaves true behind, so only the first
                // run that finds it false reaches the tracker; repeat runs for the same activity
                // skip it.
                if (!videoActivity.ab_2.getAndSet(true)) {
                    u_2 tracker = com.byazt.awv.g_2.b();
                    int ignoredValue = TTFullScreenVideoActivity.j;
                    tracker.b(videoActivity.dk_2, String.valueOf(videoActivity.e_3));
                }
                return;
            }
            case 3: {
                KsDrawNativeAd drawNativeAd = (KsDrawNativeAd) this.target;
                // Needs both a loaded draw ad and a context still held by contextRef; if either is
                // missing, no view is built and no render success is reported.
                if (drawNativeAd.drawAd != null) {
                    Context context = drawNativeAd.contextRef.get();
                    if (context != null) {
                        drawNativeAd.drawView = drawNativeAd.drawAd.getDrawView(context);
                        // Reports the container's current size, so a container that has not been
                        // laid out yet reports 0 by 0.
                        drawNativeAd.notifyRenderSuccess(drawNativeAd.container.getWidth(), drawNativeAd.container.getHeight());
                    }
                }
                return;
            }
            // Modes 4, 5, 6, 8 and 10 leave all cleanup to the loader's own destroy().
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
                // getClass() throws NullPointerException on a null target before anything is
                // logged.
                loader.getClass();
                MediationApiLog.i("TMe", "ks_KsFullVideoLoader onDestroy");
                KsFullScreenVideoAd fullScreenVideoAd = loader.fullScreenVideoAd;
                // Detaching the listener before dropping the ad means a second run finds null and
                // skips; mode 9 does the same for the interstitial ad.
                if (fullScreenVideoAd != null) {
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
                    interstitialAd.setAdInteractionListener(null);
                    loader.interstitialAd = null;
                }
                return;
            }
            case 10:
                ((KsNativeLoader) this.target).destroy();
                return;
            // Modes 11 to 13 touch the layout's selection fields first and call its listener last,
            // so a null field there throws before the listener is reached.
            case 11: {
                DateWheelLayout dateWheelLayout = (DateWheelLayout) this.target;
                OnDateSelectedListener listener = dateWheelLayout.m;
                dateWheelLayout.j.getClass();
                dateWheelLayout.k.getClass();
                dateWheelLayout.l.getClass();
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
                // The manager joins its lifecycle when this runs, on whatever thread it was posted
                // to, rather than when the runnable was built.
                RequestManager requestTarget = (RequestManager) this.target;
                RequestManagerSteps.addToLifecycle(requestTarget);
                return;
            }
            case 15:
                // Sets the calling thread to background priority before running the wrapped
                // task. The change stays with that thread afterwards.
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                ((Runnable) this.target).run();
                return;
            case 16:
                // Drains Glide's active-resource queue until shutdown, so it must run on a thread of
                // its own; an interrupt only restores the flag and continues.
                ActiveResourcesSteps.cleanReferenceQueue(this.target);
                return;
            case 17: {
                // Returns early without a bar or when the bar returns no activity; otherwise a bar
                // config is built from that activity and handed to barChanged.
                ImmersionBar immersion = (ImmersionBar) this.target;
                if (immersion != null) {
                    Activity activity = ImmersionBarSteps.activity(immersion);
                    if (activity != null) {
                        ImmersionBarSteps.barChanged(immersion, ImmersionBarSteps.barConfig(activity));
                    }
                }
                return;
            }
            case 18: {
                QMUIContinuousNestedBottomDelegateLayout bottomLayout = (QMUIContinuousNestedBottomDelegateLayout) this.target;
                // Scrolls the bottom content back up only while the delegate is short of its full
                // offset and the content is scrolled; Integer.MIN_VALUE asks for the largest
                // upward scroll. With offset 40 of range 100 and content scrolled 250 it fires; at
                // offset 100 of 100, or with scroll 0, nothing happens.
                int offsetCurrent = bottomLayout.getOffsetCurrent();
                int offsetRange = bottomLayout.getOffsetRange();
                IQMUIContinuousNestedBottomView bottomView = (IQMUIContinuousNestedBottomView) bottomLayout.getContentView();
                if (offsetCurrent < offsetRange && bottomView.getCurrentScroll() > 0) {
                    bottomView.consumeScroll(Integer.MIN_VALUE);
                }
                return;
            }
            case 19: {
                ((QMUIContinuousNestedScrollLayout) this.target).getClass();
                return;
            }
            case 20:
                // Moves scroll between the inner view and the header and footer within their ranges.
                ((QMUIContinuousNestedTopDelegateLayout) this.target).checkLayout();
                return;
            case 21:
                ((QMUIDraggableScrollBar) this.target).invalidate();
                return;
            case 22:
                ((QMUIBottomSheet) this.target).getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
                return;
            case 23: {
                com.google.android.material.sidesheet.g_2 settleTask = (com.google.android.material.sidesheet.g_2) this.target;
                settleTask.c = false;
                ViewDragHelper viewDragHelper = BottomSheetBehaviorSteps.viewDragHelper((BottomSheetBehavior) settleTask.e);
                // While continueSettling(true) reports the drag helper still moving, settleTask.a
                // runs again with b; once it stops, or with no helper, a behavior still in
                // STATE_SETTLING is set to b, and any other state stays as it is.
                if (viewDragHelper != null && viewDragHelper.continueSettling(true)) {
                    settleTask.a(settleTask.b);
                } else {
                    BottomSheetBehavior behavior = (BottomSheetBehavior) settleTask.e;
                    if (behavior.getState() == BottomSheetBehavior.STATE_SETTLING) {
                        BottomSheetBehaviorSteps.setStateInternal(behavior, settleTask.b);
                    }
                }
                return;
            }
            case 24: {
                BiddingNativeAd biddingAd = (BiddingNativeAd) this.target;
                // The cast drops any fraction of the CPM, so 12.9 is sent as 12.
                biddingAd.ad.sendWinNotification((int) biddingAd.getCpm());
                return;
            }
            case 25: {
                ReloadTask reloadTask = (ReloadTask) this.target;
                ((View) reloadTask.errorView).setVisibility(View.INVISIBLE);
                ((WebContainer) reloadTask.webContainer).webView.reload();
                return;
            }
            case 26: {
                View editText = (EditText) this.target;
                ((InputMethodManager) editText.getContext().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                        .showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                return;
            }
            default: {
                // jumpDrawablesToCurrentState right after performClick ends any drawable
                // transitions the click started, so the icon shows its final state at once.
                View iconView = TextInputLayoutSteps.endIconView((TextInputLayout) this.target);
                iconView.performClick();
                iconView.jumpDrawablesToCurrentState();
                return;
            }
        }
    }

    /**
     * Sets mode 17 and builds the bar with the ImmersionBarSteps.create overload for the host
     * type, covering Activity and both androidx and platform fragments; any other host leaves
     * target null, so run() and the helpers then do nothing.
     */
    public TaskRunnable(Object host) {
        this.mode = 17;
        if (host instanceof Activity) {
            if ((ImmersionBar) this.target == null) {
                this.target = ImmersionBarSteps.create((Activity) host);
            }
        } else if (host instanceof Fragment) {
            if ((ImmersionBar) this.target == null) {
                // DialogFragment is checked first because it is also a Fragment and would
                // otherwise take the plain Fragment overload; the platform branch below does the
                // same.
                if (host instanceof DialogFragment) {
                    this.target = ImmersionBarSteps.create((DialogFragment) host);
                } else {
                    this.target = ImmersionBarSteps.create((Fragment) host);
                }
            }
        } else if (host instanceof android.app.Fragment && (ImmersionBar) this.target == null) {
            if (host instanceof android.app.DialogFragment) {
                this.target = ImmersionBarSteps.create((android.app.DialogFragment) host);
            } else {
                this.target = ImmersionBarSteps.create((android.app.Fragment) host);
            }
        }
    }
}
