package com.zenvavo.android.data.coroutines.flow

/**
 * Wrapper class for [MutableEventFlow]
 */
internal class ReadOnlyEventFlow<T>(
    flow: EventFlow<T>
) : EventFlow<T> by flow
