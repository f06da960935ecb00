// Stand-in for the com.byazt download manager (not served): it keeps which download ids are paused.
package com.byazt.ob

import android.content.Context

class Downloader private constructor() {
    private val paused = HashSet<Int>()

    fun pause(id: Int) = paused.add(id)

    fun resume(id: Int) = paused.remove(id)

    fun cancel(id: Int) = paused.remove(id)

    companion object {
        private val instance = Downloader()

        @JvmStatic
        fun getInstance(context: Context) = instance
    }
}
