/*
 * Pairs a title with a date, both kept as plain strings.
 */
package com.zenvavo.android.presentation.groupcall.ui

data class Seminar(val title: String, val date: String)
