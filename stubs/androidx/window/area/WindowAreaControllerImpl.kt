// Stand-in for androidx.window's window-area controller (androidx.window, not served): the session
// callbacks that AdTaskRunnable hands on. The host has no rear display or presentation area, so a
// posted session step has nothing to report.
package androidx.window.area

interface WindowAreaSessionCallback

interface WindowAreaPresentationSessionCallback

class WindowAreaControllerImpl {
    class RearDisplaySessionConsumer {
        companion object {
            @JvmStatic
            fun b(consumer: RearDisplaySessionConsumer) {}
        }
    }

    companion object {
        @JvmStatic
        fun a(callback: WindowAreaSessionCallback) {}

        @JvmStatic
        fun b(callback: WindowAreaPresentationSessionCallback) {}
    }
}
