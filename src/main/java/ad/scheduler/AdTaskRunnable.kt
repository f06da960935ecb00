/*
 * Runs one deferred action chosen by a mode fixed at construction, casting target to the type that
 * branch expects, so a mismatched mode and target throw ClassCastException. Modes 0 and 1 check
 * load timeouts for the embedded and fullscreen schedulers. They act only if the scheduler still
 * reports loading: they reset that flag and fail its pending requests. Every other mode makes one
 * call on a view, layout manager, window-area callback, task holder or input delegate. Any mode
 * outside 0–16 requests a layout on a TextInputLayout.
 */
package ad.scheduler

import android.view.View
import androidx.constraintlayout.helper.widget.Carousel
import androidx.core.util.Consumer
import androidx.window.area.WindowAreaControllerImpl
import androidx.window.area.WindowAreaPresentationSessionCallback
import androidx.window.area.WindowAreaSessionCallback
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi0
import app.input.ActionDelegate
import app.input.DropdownInputDelegate
import app.task.TaskHolder
import com.byazt.nzh.ao
import com.byazt.nzh.cg
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.ixvivan.advertising.core.FullscreenAdScheduler
import com.ixvivan.common.base.BaseActivityLifeCycle
import com.ixvivan.common.base.BaseActivityLifeCycle1
import com.ixvivan.common.base.BaseTitleLayout
import logging.AppLogger

// 按 mode 分发延迟执行的任务
internal class AdTaskRunnable(
    private val target: Any,
    private val mode: Int,
) : Runnable {
    /**
     * The branch is picked when run executes, not when the runnable is posted, so target must
     * still be castable at that time.
     */
    override fun run() {
        when (mode) {
            0 -> {
                val manager = target as EmbeddedAdScheduler
                // If the load already finished, loading is false and this check does nothing, so a
                // late timeout cannot fail a completed request.
                if (manager.loading) {
                    manager.loading = false
                    AppLogger.AdLog.log(
                        "EmbeddedAdScheduler(${manager.kind.adType()}): 预加载超时(15000ms 未回调)，强制复位 codeId=${manager.slotConfig.codeId}"
                    )
                    // The flag is cleared before failPending, so the scheduler no longer reports
                    // loading while pending callers are failed with code -1.
                    manager.failPending(-1, "load timeout")
                }
            }
            1 -> {
                val scheduler = target as FullscreenAdScheduler
                // Same timeout rule as mode 0, applied to the fullscreen scheduler's own loading
                // flag and pending requests.
                if (scheduler.loading) {
                    scheduler.loading = false
                    AppLogger.AdLog.log(
                        "FullscreenAdScheduler(${scheduler.kind.adType()}): 预加载超时(15000ms 未回调)，强制复位 codeId=${scheduler.slotConfig.codeId}"
                    )
                    scheduler.failPending(-1, "load timeout")
                }
            }
            2 -> (target as TaskHolder).action.perform()
            3 -> (target as Carousel).refresh()
            4 -> WindowAreaControllerImpl.b(target as WindowAreaPresentationSessionCallback)
            5 -> WindowAreaControllerImpl.a(target as WindowAreaSessionCallback)
            6 -> WindowAreaControllerImpl.RearDisplaySessionConsumer.b(
                target as WindowAreaControllerImpl.RearDisplaySessionConsumer
            )
            7 -> ExtensionWindowBackendApi0.a(target as Consumer<*>)
            8 -> (target as View).requestLayout()
            9 -> (target as CarouselLayoutManager).C()
            10 -> {
                // Field c is set false before the settling check, so it is already cleared
                // whichever branch below runs.
                val settleTask = target as com.google.android.material.sidesheet.g_2
                settleTask.c = false
                val behavior = settleTask.e as SideSheetBehavior<*>
                val dragHelper = behavior.i
                // A null drag helper skips straight to the check of h against 2, and if that also
                // fails nothing further happens.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    settleTask.a(settleTask.b)
                } else if (behavior.h == 2) {
                    behavior.g(settleTask.b)
                }
            }
            11 -> BaseActivityLifeCycle1.runPosted(target as BaseActivityLifeCycle)
            12 -> BaseTitleLayout.runPosted(target as BaseTitleLayout)
            13 -> cg.a(target as ao)
            14 -> (target as com.google.android.material.motion.f).a(true)
            15 -> (target as ActionDelegate).applyState(true)
            16 -> {
                val delegate = target as DropdownInputDelegate
                // The popup state is read once, so applyState and dropdownShowing always receive
                // the same value. Applying happens before the field is stored.
                val popupShowing = delegate.autoCompleteView.isPopupShowing
                delegate.applyState(popupShowing)
                delegate.dropdownShowing = popupShowing
            }
            else -> (target as TextInputLayout).requestLayout()
        }
    }
}
