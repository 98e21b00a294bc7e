@file:JvmName("EventFlowKt")

package com.zenvavo.android.data.coroutines.flow

/**
 * Create an instance of the event flow.
 *
 * @param replay specifies the number of already emitted events that will be provided to the collector.
 *
 */
fun <T> MutableEventFlow(replay: Int = EventFlow.DEFAULT_REPLAY): MutableEventFlow<T> =
    EventFlowImpl(replay = replay)

/**
 * The wrapper hides emit, so holders of the result can only collect.
 */
fun <T> MutableEventFlow<T>.asEventFlow(): EventFlow<T> = ReadOnlyEventFlow(this)
