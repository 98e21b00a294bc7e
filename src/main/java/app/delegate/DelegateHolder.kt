/*
 * Keeps the last delegate built from a lambda and answers d and e0 from whatever the current
 * state's source returns.
 */
package app.delegate

import Q1.a_2
import Z0.b_2

import kotlin.jvm.internal.Lambda

class DelegateHolder : b_2  {

    var delegate: a_2? = null
    var state: DelegateState = DefaultDelegateState.instance

    /**
     * Each call replaces the stored delegate; the block must be a Lambda at runtime or the cast
     * throws.
     */
    fun createDelegate(block: Function1<*, *>): a_2 {
        val delegate = a_2().also {
            it.a = block as Lambda<*>
        }
        this.delegate = delegate
        return delegate
    }

    override fun d(): Float = state.source().d()

    override fun e0(): Float = state.source().e0()
}
