/*
 * Delivers each emitted value to at most one collector: values are wrapped in slots on a replaying
 * shared flow, and whichever collector claims a slot first receives it.
 */
package com.zenvavo.android.data.coroutines.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Implementation of [EventFlow]
 *
 */
internal class EventFlowImpl<T>(replay: Int) : MutableEventFlow<T> {

    private val flow: MutableSharedFlow<EventFlowSlot<T>> = MutableSharedFlow(replay = replay)

    override suspend fun collect(collector: FlowCollector<T>) {
        flow.collect {
            val consumed = it.markConsumed()
            // markConsumed returns the earlier state, so only the first collector to reach a slot
            // sees false.
            if (!consumed) {
                collector.emit(it.value)
            }
        }
    }

    override suspend fun emit(value: T) {
        flow.emit(EventFlowSlot(value))
    }
}
