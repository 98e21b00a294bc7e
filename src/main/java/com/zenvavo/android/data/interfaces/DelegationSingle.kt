/*
 * One-argument form: a property declared `by` an instance reads as a new wrapper that forwards
 * each value to this instance's delegate.
 */
package com.zenvavo.android.data.interfaces

import java.io.Serializable
import kotlin.reflect.KProperty

interface DelegationSingle<T> : Serializable {

    operator fun getValue(thisRef: Any?, property: KProperty<*>): DelegationSingle<T> =
        object : DelegationSingle<T> {
            override fun delegate(value: T) = this@DelegationSingle.delegate(value)
        }

    fun delegate(value: T)
}
