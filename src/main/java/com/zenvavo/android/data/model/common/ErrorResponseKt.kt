/*
 * Converts a raw ErrorResponse into an ApiError, typing its code string through toErrorCode.
 */
@file:JvmName("ErrorResponseKt")

package com.zenvavo.android.data.model.common

import com.zenvavo.android.data.model.enumerator.common.ErrorCode.Companion.toErrorCode

fun ErrorResponse.toApiError(): ApiError =
  ApiError(
    errorCode = this.errorCode.toErrorCode(),
    errorMessage = this.errorMessage
  )
