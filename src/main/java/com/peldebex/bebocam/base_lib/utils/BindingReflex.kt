package com.peldebex.bebocam.base_lib.utils

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import java.lang.reflect.ParameterizedType

/**
 * Inflates the ViewBinding a page names as a type argument of its superclass. The classes above
 * the page are searched in turn, since a generated base class in between carries the argument on.
 */
object BindingReflex {

    fun reflexViewBinding(clazz: Class<*>, inflater: LayoutInflater): ViewBinding? =
        bindingClass(clazz)?.getMethod("inflate", LayoutInflater::class.java)
            ?.invoke(null, inflater) as ViewBinding?

    fun reflexViewBinding(clazz: Class<*>, inflater: LayoutInflater, parent: ViewGroup, attach: Boolean): ViewBinding? =
        bindingClass(clazz)?.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            ?.invoke(null, inflater, parent, attach) as ViewBinding?

    private fun bindingClass(clazz: Class<*>): Class<*>? {
        var current: Class<*>? = clazz
        while (current != null) {
            val type = current.genericSuperclass
            if (type is ParameterizedType) {
                type.actualTypeArguments.firstOrNull { it is Class<*> && ViewBinding::class.java.isAssignableFrom(it) }
                    ?.let { return it as Class<*> }
            }
            current = current.superclass
        }
        return null
    }
}
