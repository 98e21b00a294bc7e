/*
 * Shows and hides the soft keyboard through the InputMethodManager service, for a given EditText
 * or for the view an Activity has focused. Hiding runs at once; showing requests focus, then posts
 * the showSoftInput call 100 ms later, so the request goes out after the focus change.
 */
package com.renmebex.utils.common.keyboard

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

class KeyboardUtils {
	companion object {
		fun hideKeyboard(editText: EditText) {
			val imm =
				editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
			editText.clearFocus()
			imm.hideSoftInputFromWindow(editText.windowToken, 0)
		}

		fun showKeyboard(editText: EditText) {
			editText.requestFocus()
			// Posts to the calling thread's looper, or to the main looper when the thread has
			// none, such as a plain worker thread.
			val mainHandler = Handler(Looper.myLooper() ?: Looper.getMainLooper())
			mainHandler.postDelayed({
				showKeyboardTask(editText)
			}, 100)
		}
		
		
		fun showKeyboard(activity: Activity) {
			activity.currentFocus?.requestFocus()
			val mainHandler = Handler(Looper.myLooper() ?: Looper.getMainLooper())
			mainHandler.postDelayed({
				showKeyboardTaskForActivity(activity)
			}, 100)
		}
		
		fun hideKeyboard(activity: Activity) {
			val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
			val focusedView = activity.currentFocus
			focusedView?.clearFocus()
			// With no focused view, a null window token is passed.
			imm.hideSoftInputFromWindow(focusedView?.windowToken, 0)
		}
		
		private fun showKeyboardTask(editText: EditText) {
			val imm =
				editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
			imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED)
		}
		
		private fun showKeyboardTaskForActivity(activity: Activity) {
			val imm =
				activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
			// currentFocus is read when the delayed task runs, not when showKeyboard was called.
			imm.showSoftInput(activity.currentFocus, InputMethodManager.SHOW_FORCED)
		}
		
	}
}
