package com.zenvavo.android.presentation.videoCall

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt supplies this view model; it has no injected dependencies. It keeps the video call screen's
 * state while the screen is recomposed.
 */
@HiltViewModel
class VideoCallViewModel @Inject constructor() : ViewModel() {
    /** True when the screen places the call itself, false when it shows a call already answered. */
    val isReady = mutableStateOf(false)

    /** True while the call is connected and both videos run. */
    val isVideoOn = mutableStateOf(false)
}
