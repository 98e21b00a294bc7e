package com.zenvavo.android.presentation.message.ui

/** Maps a list index to the key of the item at that index. */
class SelectedContactKey<T>(private val key: (T) -> Any?, private val items: List<T>) : (Int) -> Any? {
  /**
   * An index outside items throws IndexOutOfBoundsException. The key function may return null.
   */
  override fun invoke(it: Int): Any? = key(items[it])
}
