/*
 * Handles a click by branching on a mode fixed at construction. context and arg are untyped and
 * cast per branch, so each mode needs a matching pair or the cast throws. Modes 1 and 2 share a
 * per-view debounce kept in the view's tag and return silently on repeated taps. Mode 4 calls the
 * given Method on the context with no arguments. The fallback posts a TaskRunnable built from this
 * listener to the host activity's UI thread.
 */
package app.order

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.download.ui.TaskRunnable
import app.host.HostActivity
import com.byazt.wn.ss
import com.bytedance.sdk.openadsdk.core.activity.base.TTNativePageActivity
import com.google.android.material.datepicker.MaterialCalendar
import com.google.android.material.datepicker.MaterialCalendarPaging
import com.ixvivan.biz.data.OrderData
import com.ixvivan.biz.data.VipGoodsWrapper
import com.ixvivan.biz.databinding.ItemOrderListBinding
import com.ixvivan.biz.fragment.VipFragment
import com.ixvivan.common.utils.AppFileUtils
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * 各业务按钮点击统一入口。
 *
 * mode 映射：
 *   mode=0：切换静音状态并更新音量图标
 *   mode=1：防重后复制订单号到剪贴板
 *   mode=2：防重后记录选中的会员商品
 *   mode=3：日历跳到上一个月
 *   mode=4：反射调用无参方法
 *   其余：在 Activity 的 UI 线程执行任务
 */
class ClickActionListener(
    private val mode: Int,
    private val context: Any,
    private val arg: Any,
) : View.OnClickListener {

    /**
     * This secondary constructor takes arg, context, mode in reverse order and forwards them to
     * the primary one.
     */
    constructor(arg: Any, context: Any, mode: Int, flag: Boolean) : this(mode, context, arg)

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                context as TTNativePageActivity
                // The flag is flipped and read back once, and that value picks the icon name, so
                // the icon and the later call agree.
                context.H = !context.H
                val muted = context.H
                ss.b(
                    context.x_3,
                    if (muted) "tt_mute" else "tt_unmute",
                    arg as ImageView,
                    320
                )
                context.F.u(context.H)
            }
            1 -> {
                // The click time is recorded before the order number is checked, so a tap on an
                // order with no number still starts a new 500 ms window.
                if (shouldIgnoreClick(v)) return
                val orderData = arg as OrderData
                val orderNo = orderData.orderNo.orEmpty()
                // A null order number becomes empty through orEmpty, so nothing is copied and no
                // toast is shown.
                if (orderNo.isEmpty()) return
                val binding = context as ItemOrderListBinding
                // The clipboard service is looked up through the binding root's context. If that
                // lookup returns null, a failure toast is shown instead.
                val clipboard = ContextCompat.getSystemService(binding.root.context, ClipboardManager::class.java)
                if (clipboard != null) {
                    clipboard.setPrimaryClip(ClipData.newPlainText("label", orderNo))
                    AppFileUtils.showToast("订单号已复制")
                } else {
                    AppFileUtils.showToast("复制失败")
                }
            }
            2 -> {
                if (shouldIgnoreClick(v)) return
                val fragment = arg as VipFragment
                fragment.viewModel.goodsLiveData.value = (context as VipGoodsWrapper).goods
            }
            3 -> {
                val calendarView = context as MaterialCalendar<*>
                // The page index is one less than the last visible item. If item 0 is the last
                // visible one, position is -1 and no page change is made.
                val position = MaterialCalendarPaging.layoutManager(calendarView).findLastVisibleItemPosition() - 1
                if (position >= 0) {
                    // Shows arg's (the months pager adapter's) start month plus position months; for
                    // example, position 2 is two months after the start.
                    MaterialCalendarPaging.showPage(calendarView, arg, position)
                }
            }
            // Only IllegalAccessException and InvocationTargetException are caught. Other
            // reflection errors, such as a wrong argument count, propagate to the caller.
            4 -> {
                try {
                    (arg as Method).invoke(context as Context)
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                } catch (e: InvocationTargetException) {
                    e.printStackTrace()
                }
            }
            else -> {
                (context as HostActivity).runOnUiThread(TaskRunnable(this, 25))
            }
        }
    }

    // 500ms 内重复点击同一 View 时忽略，否则记录本次点击时间
    private fun shouldIgnoreClick(v: View): Boolean {
        // Example: an accepted click at 1000 ms stores 1000, and a tap at 1300 ms is ignored
        // because 300 < 500. The tag keeps 1000, so a tap at 1500 ms is accepted.
        val now = System.currentTimeMillis()
        // A missing or non-Long tag counts as 0, so the first click on a view is always accepted.
        val last = v.getTag(-101) as? Long
        if (now - (last ?: 0L) < 500L) return true
        v.setTag(-101, now)
        return false
    }

}
