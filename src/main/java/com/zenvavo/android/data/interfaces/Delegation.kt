/*
 * Makes a no-argument callback usable with `by`; each property read returns a new wrapper
 * forwarding delegate() here.
 */
package com.zenvavo.android.data.interfaces

import java.io.Serializable
import kotlin.reflect.KProperty

interface Delegation : Serializable {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): Delegation =
        object : Delegation {
            override fun delegate() = this@Delegation.delegate()
        }

    fun delegate()
}
