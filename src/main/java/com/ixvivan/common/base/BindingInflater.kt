/*
 * Walks from the owner's class up through its superclasses to the first whose generic superclass
 * has a ViewBinding class among its type arguments, then calls that binding's inflate
 * reflectively.
 */
package com.ixvivan.common.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the binding class that a screen names as its first type argument, through the static
 * inflate(LayoutInflater, ViewGroup, boolean) that view and data binding classes both have.
 */
internal fun <VB : ViewBinding> inflateBinding(owner: Any, inflater: LayoutInflater, parent: ViewGroup?): VB {
    var type: Class<*>? = owner.javaClass
    while (type != null) {
        val generic = type.genericSuperclass
        if (generic is ParameterizedType) {
            // Type variables are not Class objects and are passed over, so a generic intermediate
            // class makes the walk continue upward.
            val bindingClass = generic.actualTypeArguments.firstOrNull { it is Class<*> && ViewBinding::class.java.isAssignableFrom(it) } as Class<*>?
            if (bindingClass != null) {
                val inflate = bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                // false leaves the root unattached; parent only supplies its layout params.
                @Suppress("UNCHECKED_CAST")
                return inflate.invoke(null, inflater, parent, false) as VB
            }
        }
        type = type.superclass
    }
    throw IllegalStateException("${owner.javaClass.name} names no binding class")
}
