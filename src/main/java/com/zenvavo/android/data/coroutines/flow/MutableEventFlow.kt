package com.zenvavo.android.data.coroutines.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * Event-based [Flow] model.
 *
 * This flow is a hot flow which emits values to a single collector. The emitted values differ from [MutableSharedFlow] in that the value is emitted only to the first collector.
 *
 */
interface MutableEventFlow<T> : EventFlow<T>, FlowCollector<T>
