// Stand-in for androidx.window's extension backend (not served): the host has no window extensions,
// so a posted layout update has no listener to reach.
package androidx.window.layout.adapter.extensions

import androidx.core.util.Consumer

object ExtensionWindowBackendApi0 {
    @JvmStatic
    fun a(consumer: Consumer<*>) {}
}
