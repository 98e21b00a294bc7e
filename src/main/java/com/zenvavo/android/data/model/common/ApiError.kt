package com.zenvavo.android.data.model.common

import com.zenvavo.android.data.model.enumerator.common.ErrorCode

/** 서버의 ErrorResponse를 애플리케이션 전용 계약으로 재구성한 모델 */
data class ApiError (
  val errorCode: ErrorCode,
  val errorMessage: String
)
