package com.zenvavo.android.presentation.message.ui

/** Content type used for list items that have none. */
object NullContentType : (Any?) -> Nothing? {
  /**
   * Every item maps to null, so all items share one content type.
   */
  override fun invoke(it: Any?): Nothing? = null
}
