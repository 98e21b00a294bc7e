/*
 * Holds page-number paging totals and the current page's position.
 */
package com.zenvavo.android.data.model.common

data class PaginationMeta(
  val totalItems: Long,
  val itemCount: Long,
  val itemsPerPage: Long,
  val totalPages: Long,
  val currentPage: Long,
)
