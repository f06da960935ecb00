/*
 * Cleans up an embedded ad scheduler's per-activity state when that activity is destroyed. On
 * ON_DESTROY it detaches itself and removes the activity's container reference. It then drops
 * pending requests tied to that activity and destroys the ads held for containers whose context
 * chain leads to it.
 */
package ad.scheduler

import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class HostDestroyObserver(
    private val manager: EmbeddedAdScheduler,
    val activity: FragmentActivity,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Every other lifecycle event is ignored, so cleanup runs at most once per registration.
        if (event != Lifecycle.Event.ON_DESTROY) return
        source.lifecycle.removeObserver(this)
        manager.containerRefs.remove(activity)

        // Matching keys are first collected into a separate list, so entries are removed after
        // iteration rather than during it.
        manager.pendingRequests.entries
            .filter { it.value.activity == activity }
            .map { it.key }
            .forEach { manager.pendingRequests.remove(it) }

        manager.containerAds.keys
            .filter { container ->
                var ctx = container.context
                // The loop unwraps ContextWrapper layers one by one and compares each by identity
                // with the activity. It stops with false once a context is not a wrapper.
                while (ctx is ContextWrapper) {
                    if (ctx === activity) return@filter true
                    ctx = ctx.baseContext
                }
                false
            }
            .forEach { container ->
                manager.containerAds.remove(container)?.let { manager.kind.destroy(it.ad) }
            }
    }
}
