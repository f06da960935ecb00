// Stand-in for the com.byazt SDK's classes that AdTaskRunnable names (not served): a posted task
// holder and its runner.
package com.byazt.nzh

class ao(@JvmField val task: Runnable)

object cg {
    @JvmStatic
    fun a(holder: ao) = holder.task.run()
}
