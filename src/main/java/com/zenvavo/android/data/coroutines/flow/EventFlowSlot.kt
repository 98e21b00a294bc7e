package com.zenvavo.android.data.coroutines.flow

import java.util.concurrent.atomic.AtomicBoolean

/**
 * An event flow slot used to track if a particular value has been emitted to collectors.
 *
 */
internal class EventFlowSlot<T>(val value: T) {
    /**
     * Starts false and flips to true once, never back, so each value is delivered at most once.
     */
    private val consumed = AtomicBoolean(false)

    /**
     * mark the event slot as consumed.
     *
     * @return true if it had already been consumed, otherwise false.
     */
    fun markConsumed(): Boolean = consumed.getAndSet(true)
}
