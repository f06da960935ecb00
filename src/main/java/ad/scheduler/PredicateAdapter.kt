/*
 * Adapts a Kotlin lambda to java.util.function.Predicate, forwarding each test call unchanged.
 */
package ad.scheduler

import java.util.function.Predicate

internal class PredicateAdapter(
    val function: (Any?) -> Boolean
) : Predicate<Any?> {
    override fun test(t: Any?): Boolean {
        return function(t)
    }
}
