/*
 * Result of an API call: either Success with data or Error holding a CustomException.
 */
package com.zenvavo.android.data.model

import com.zenvavo.android.data.model.common.CustomException

sealed class ApiResponse<out T> {
    data class Success<T>(val data: T) : ApiResponse<T>()
    data class Error(val e: CustomException) : ApiResponse<Nothing>()
}
