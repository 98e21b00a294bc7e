package com.zenvavo.android.data.model.common

import d7.b_2

/**
 * Raw server error, turned into ApiError through toApiError.
 */
data class ErrorResponse (
  @b_2("errorCode")
  val errorCode: String,
  @b_2("errorMessage")
  val errorMessage: String
)
