/*
 * Marker annotation class, kept at runtime, with no parameters or members.
 */
package com.zenvavo.android.presentation.ui.widget

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class XPhoneDialogPreview
