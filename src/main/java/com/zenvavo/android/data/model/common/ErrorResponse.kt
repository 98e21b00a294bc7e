/*
 * Mirrors the server's error JSON, whose keys are errorCode and errorMessage.
 */
package com.zenvavo.android.data.model.common

import com.google.gson.annotations.SerializedName

data class ErrorResponse (
  @SerializedName("errorCode")
  val errorCode: String,
  @SerializedName("errorMessage")
  val errorMessage: String
)
