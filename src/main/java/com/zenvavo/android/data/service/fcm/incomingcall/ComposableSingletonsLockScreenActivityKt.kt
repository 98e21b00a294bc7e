/*
 * Holds two preview layouts as Compose lambda instances, created once at file level so the same
 * composable object is reused rather than a new lambda being built on each use. The first centers
 * the incoming-call connection section on a light grey full-screen box. The second stacks a caller
 * profile row, empty spacer boxes and the active-call profile in a column. Neither reads shared
 * state, and every input is a fixed sample value.
 */
@file:Suppress("ktlint:standard:filename")

package com.zenvavo.android.data.service.fcm.incomingcall

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.call.XPhoneActiveCallProfile
import com.zenvavo.android.presentation.ui.widget.list.XPhoneCallProfileItem

/**
 * The fixed key identifies this lambda's group to the Compose runtime, so it must stay distinct
 * from the other instance's key.
 */
@Suppress("ktlint:standard:class-naming")
internal val incomingCallConnectionPreview =
    androidx.compose.runtime.internal.composableLambdaInstance(
        key = 1526059446,
        tracked = false,
        block = @Composable {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color(0xFFF8F8F8)),
                    contentAlignment = Alignment.Center
                ) {
                    // The activity is built with its constructor and never started by the system;
                    // it exists only so the section has an instance to receive. onAccept only
                    // logs, so accepting changes nothing in the preview.
                    IncomingCallConnectionSection(
                        lockScreenActivity = IncomingCallLockScreenActivity(),
                        onAccept = { Log.d("Preview", "Call Accepted") },
                        callType = "audiocall"
                    )
                }
        },
    )

@Suppress("ktlint:standard:class-naming")
internal val callProfilesPreview =
    androidx.compose.runtime.internal.composableLambdaInstance(
        key = 1645984531,
        tracked = false,
        block = @Composable {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // An Int passed to RoundedCornerShape is a percent, so a 65dp-high row that is
                // wider than tall gets about 6.5dp corners. Clip comes before background so the
                // accent fill is cut to that shape.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(10))
                        .fillMaxWidth(0.93f)
                        .height(65.dp)
                        .align(Alignment.CenterHorizontally)
                        .background(XPhoneTheme.colors.accent100)
                ) {
                    XPhoneCallProfileItem(
                        modifier = Modifier.background(XPhoneTheme.colors.backgroundElevated),
                        profileUrl = "",
                        name = "tester",
                        email = "tester@mail.example"
                    )
                }
                // In a Column, a fillMaxHeight fraction applies to the height still free when this
                // child is measured. For example, if 700 units remain after the profile row, this
                // empty box takes 350.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(0.5f),
                    contentAlignment = Alignment.TopCenter
                ) {}
                // Fixed sample text with the group flag off shows the plain active-call profile.
                XPhoneActiveCallProfile(
                    modifier = Modifier,
                    primaryText = "primaryText",
                    isSavedAsGroupContact = false,
                    secondaryText = ""
                )
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(0.5f),
                    contentAlignment = Alignment.TopCenter
                ) {}
                // At a fraction of 1.0 this last empty box takes all height still free below the
                // boxes above.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(1.0f),
                    contentAlignment = Alignment.TopCenter
                ) {}
            }
        },
    )
