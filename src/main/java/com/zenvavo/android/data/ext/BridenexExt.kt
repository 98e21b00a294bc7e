/*
 * Reads the Bridenex service id and key from string resources, taking the test variants whenever
 * isTestServer is true, so one flag switches both together.
 */
package com.zenvavo.android.data.ext

import android.content.Context
import com.zenvavo.android.R
import com.zenvavo.android.data.model.isTestServer

fun Context.bridenexServiceId(): String {
  val resId = if (isTestServer) {
    R.string.bridenex_service_id_test
  } else {
    R.string.bridenex_service_id
  }
  return getString(resId)
}

fun Context.bridenexServiceKey(): String {
  val resId = if (isTestServer) {
    R.string.bridenex_service_key_test
  } else {
    R.string.bridenex_service_key
  }
  return getString(resId)
}
