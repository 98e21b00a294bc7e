/*
 * Holds cursor-based paging counts and the last and next cursor positions.
 */
package com.zenvavo.android.data.model.common

data class CursorMeta(
  val itemCount: Long,
  val itemsPerPage: Long,
  val lastCursor: Long,
  val nextCursor: Long
)
