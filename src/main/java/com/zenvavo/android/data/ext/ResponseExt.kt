/*
 * Wraps Retrofit calls into ApiResponse: request returns the body, and requestBoolean returns true
 * on success. A thrown call becomes an Error holding the throwable, except CancellationException,
 * which is rethrown so coroutine cancellation still works. A failed status becomes an Error with
 * the HTTP code, message and error body.
 */
package com.zenvavo.android.data.ext

import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.common.CustomException
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

private fun <T> createException(response: Response<T>): CustomException {
  val raw = response.raw()
  return CustomException().also {
    it.httpCode = raw.code
    it.httpMessage = raw.message
    it.errorBody = response.errorBody()?.string()
  }
}

suspend fun <T> request(callApi: (suspend () -> Response<T>)): ApiResponse<T> {
  val response = try {
    callApi.invoke()
  } catch (ex: CancellationException) {
    throw ex
  } catch (ex: Throwable) {
    return ApiResponse.Error(CustomException(ex))
  }
  val responseBody = response.body()
  // A 2xx response with a null body, such as a 204, is reported as an Error.
  if (response.raw().isSuccessful && responseBody != null) {
    return ApiResponse.Success(responseBody)
  }
  return ApiResponse.Error(createException(response))
}

suspend fun requestBoolean(callApi: (suspend () -> Response<*>)): ApiResponse<Boolean> {
  val response = try {
    callApi.invoke()
  } catch (ex: CancellationException) {
    throw ex
  } catch (ex: Throwable) {
    return ApiResponse.Error(CustomException(ex))
  }
  return if (response.raw().isSuccessful) {
    ApiResponse.Success(true)
  } else {
    ApiResponse.Error(createException(response))
  }
}
