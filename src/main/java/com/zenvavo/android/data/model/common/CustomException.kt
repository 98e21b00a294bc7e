/*
 * Wraps a failed request as an exception carrying the HTTP status, the raw error body and a parsed
 * ErrorResponse exposed as apiError. A cause-taking constructor fills errorResponse for network or
 * unknown failures. Assigning errorBody later reparses it and replaces any earlier value.
 */
package com.zenvavo.android.data.model.common

import com.google.gson.Gson

import java.net.SocketTimeoutException
import java.net.UnknownHostException

class CustomException : Exception {
  private var errorResponse:ErrorResponse? = null
  var httpCode: Int = -1
  var httpMessage: String = ""
  var errorBody: String? = null
    set(value) {
      field = value
      // 에러 바디를 ErrorResponse로 파싱, 실패 시 null
      errorResponse = try {
        Gson().fromJson(field, ErrorResponse::class.java)
      } catch (_: Exception) {
        null
      }
    }

  constructor() : super()
  constructor(msg: String) : super(msg)
  constructor(msg: String, cause: Throwable) : super(msg, cause) {
    when (cause) {
      is UnknownHostException,
      is SocketTimeoutException ->
        this.errorResponse = ErrorResponse(
          "NETWORK_ERROR" ,
          cause.message ?: (cause::class.simpleName ?: cause::class.java.name)
        )
      else ->
        this.errorResponse = ErrorResponse(
          "UNKNOWN_ERROR",
          cause.message ?: (cause::class.simpleName ?: cause::class.java.name)
        )
    }
  }
  /**
   * Unlike the two-argument constructor, only UnknownHostException sets an errorResponse here; any
   * other cause, timeouts included, leaves apiError null.
   */
  constructor(cause: Throwable) : super(cause) {
    if (cause is UnknownHostException) {
      this.errorResponse = ErrorResponse("NETWORK_ERROR", cause.message ?: "UnknownHostException")
    }
  }
  val apiError: ApiError?
    get() = errorResponse?.toApiError()

  override fun toString(): String {
    return "cause= $cause;\n" +
      "message= ${super.message};\n" +
      "httpCode= $httpCode; " +
      "httpMessage= $httpMessage;"
  }

}
