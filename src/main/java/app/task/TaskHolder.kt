/*
 * Holds one action for later; Action is a fun interface, so a Kotlin lambda can implement it.
 */
package app.task

/** 延迟执行的一个动作。 */
class TaskHolder(val action: Action) {
    fun interface Action {
        fun perform()
    }
}
