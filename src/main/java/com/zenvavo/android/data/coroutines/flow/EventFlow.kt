package com.zenvavo.android.data.coroutines.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Event-based [Flow] model.
 *
 * This flow is a hot flow which emits values to a single collector. The emitted values differ from [SharedFlow] in that the value is emitted only to the first collector.
 *
 */
interface EventFlow<out T> : Flow<T> {

    /**
     * Events emitted before anyone collects are kept for a later collector, up to this many recent
     * ones; older events are dropped.
     */
    companion object {
        /**
         * In order to prevent events from being passed but not consumed, it is possible to hold values passed before calling the public [EventFlow.collect] method.
         * This value is how many values are held at the same time
         */
        const val DEFAULT_REPLAY: Int = 3
    }

  /**
   * Each value reaches at most one collector; the other collectors skip it.
   */
  override suspend fun collect(collector: FlowCollector<T>)
}
