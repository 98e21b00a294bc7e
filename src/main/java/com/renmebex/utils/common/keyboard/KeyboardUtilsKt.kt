/*
 * Hides the soft keyboard; the Fragment and Activity extensions pick a view and call the Context
 * one.
 */
package com.renmebex.utils.common.keyboard

import androidx.fragment.app.Fragment

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

fun Fragment.hideKeyboard() {
	// Does nothing when view or the host context is null.
	view?.apply {
		context?.hideKeyboard(this)
	}
}

fun Activity.hideKeyboard() {
	// With nothing focused, a new unattached View(this) is used, and its window token is null.
	hideKeyboard(currentFocus ?: View(this))
}

fun Context.hideKeyboard(view: View) {
	(getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
		hideSoftInputFromWindow(view.windowToken, 0)
	}
}
