/*
 * Helpers over ApiResponse: extract unwraps data, map and mapNotNull change only Success, and
 * onSuccess/onError run a side effect then return the same instance so calls chain.
 */
package com.zenvavo.android.data.model

import com.zenvavo.android.data.model.common.CustomException

/**
 * Returns null for Error, so a null result can also come from a Success whose data is null.
 */
fun <R> ApiResponse<R>.extract(): R? {
    return when (this) {
        is ApiResponse.Success -> data
        else -> null
    }
}

// 转换 onSuccess(data) 的 data, 如果只是改变 data 则请直接使用 run{}、apply{}、also{}等函数即可。
inline fun <T, R> ApiResponse<T>.map(transform: (T) -> R): ApiResponse<R> {
    return when (this) {
        is ApiResponse.Success -> {
            ApiResponse.Success(transform(data))
        }
        is ApiResponse.Error -> this
    }
}

inline fun <T, R> ApiResponse<T>.mapNotNull(transform: (T) -> R?): ApiResponse<R> {
    return when (this) {
        is ApiResponse.Success -> {
            // A null from transform makes the result an Error wrapping IllegalStateException
            // rather than a Success of null.
            ApiResponse.Success(transform(data) ?: return ApiResponse.Error(CustomException(IllegalStateException("transform data is null."))))
        }
        is ApiResponse.Error -> this
    }
}


fun <T> ApiResponse<T>.onError(action: (e: CustomException) -> Unit): ApiResponse<T> {
    if (this is ApiResponse.Error) {
        action(e)
    }
    return this
}

fun <T> ApiResponse<T>.onSuccess(action: (data: T) -> Unit): ApiResponse<T> {
    if (this is ApiResponse.Success) {
        action(data)
    }
    return this
}
