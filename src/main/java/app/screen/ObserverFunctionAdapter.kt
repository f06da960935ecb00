/*
 * Wraps a function as a LiveData Observer that calls it on each change. Equality and hash follow
 * only the wrapped function and ignore type, so two adapters around one function compare equal.
 */
package app.screen

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * LiveData Observer 函数式适配器。
 */
class ObserverFunctionAdapter<T>(
    val type: Int,
    val function: Function1<T, Unit>
) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        (other is Observer<*> && other is FunctionAdapter) &&
            function == other.functionDelegate

    override fun hashCode(): Int = function.hashCode()

    override fun onChanged(value: T) {
        function.invoke(value)
    }
}
