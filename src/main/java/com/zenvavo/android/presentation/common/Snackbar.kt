package com.zenvavo.android.presentation.common

import android.content.Context
import android.widget.Toast
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Dismisses the snackbar currently shown, then shows the new message on the main dispatcher.
fun showSnackbar(snackBarHostState: SnackbarHostState, message: String, duration: SnackbarDuration = SnackbarDuration.Short){
    // showSnackbar waits until any snackbar already showing is gone, so dismissing it first lets
    // the new message appear at once instead of queuing behind it.
    snackBarHostState.currentSnackbarData?.dismiss()
    // showSnackbar suspends until the snackbar is dismissed or times out, so it runs in a new
    // scope that no caller lifecycle cancels.
    CoroutineScope(Dispatchers.Main).launch{
        snackBarHostState.showSnackbar(message, duration = duration)
    }
}

// A short toast, for screens that have no snackbar host.
fun showToast(text: String, context: Context) {
    Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}
