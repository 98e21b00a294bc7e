/*
 * Starts the given launcher with the image MIME wildcard; the chosen Uri, or null, goes to the
 * callback it was registered with.
 */
package com.zenvavo.android.presentation.group.ui.owner

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher

internal class SelectImageAction(private val selectImageLauncher: ManagedActivityResultLauncher<String, Uri?>) : () -> Unit {
    override fun invoke() {
        selectImageLauncher.launch("image/*")
    }
}
