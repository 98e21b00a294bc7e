package com.zenvavo.android.presentation.videoCall

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt supplies this view model; it has no injected dependencies.
 */
@HiltViewModel
class VideoCallViewModel @Inject constructor() : ViewModel()
