/*
 * Wraps one Runnable step. runPosted runs it at once, on the calling thread.
 */
package com.ixvivan.common.base

/** 页面生命周期中延后一帧执行的一个步骤。 */
class BaseActivityLifeCycle(val step: Runnable)

object BaseActivityLifeCycle1 {
    @JvmStatic
    fun runPosted(lifeCycle: BaseActivityLifeCycle) = lifeCycle.step.run()
}
