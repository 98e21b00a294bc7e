/*
 * Two-argument form of the callback delegate: reading a delegated property returns a new wrapper
 * whose delegate passes both values to this instance.
 */
package com.zenvavo.android.data.interfaces

import java.io.Serializable
import kotlin.reflect.KProperty

interface DelegationDual<A, B> : Serializable {

    operator fun getValue(thisRef: Any?, property: KProperty<*>): DelegationDual<A, B> =
        object : DelegationDual<A, B> {
            override fun delegate(value1: A, value2: B) = this@DelegationDual.delegate(value1, value2)
        }

    fun delegate(value1: A, value2: B)
}
