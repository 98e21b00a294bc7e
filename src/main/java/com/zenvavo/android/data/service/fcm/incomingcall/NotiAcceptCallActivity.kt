/*
 * Renders a blank placeholder layout for the accept-call activity and closes that activity as soon
 * as CallManager's finish flag is collected as true.
 */
package com.zenvavo.android.data.service.fcm.incomingcall

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.zenvavo.android.data.audiocall.CallManager

@Composable
fun AcceptTempUi(
    notiScreenAcceptActivity: IncomingCallNotiScreenAcceptActivity

) {
    val shouldFinish = CallManager.shouldFinishIncomingCallActivity.collectAsState(initial = false)

    // Keyed on the flag, so the effect reruns on every change; the initial false value and any
    // later false values do nothing.
    LaunchedEffect(shouldFinish.value) {
        if (shouldFinish.value) {
            Log.d(
                "IncomingCall",
                "IncomingCallNotiScreenAcceptActivity:shouldFinish is changed to true -> exit activity"

            )
            notiScreenAcceptActivity.finish()
        }
    }


    Column(
        verticalArrangement = Arrangement.Top,
        modifier = Modifier.fillMaxSize()
    ) {
        // An empty box sized to 93% of the available width and height; it draws nothing.
        Box(
            modifier = Modifier
                .fillMaxSize(0.93f)
        )
    }
}
