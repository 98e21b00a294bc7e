package com.zenvavo.android.presentation.message.ui

import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material3.SnackbarHostState
import com.zenvavo.android.presentation.common.showSnackbar
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import kotlin.jvm.internal.Ref
import java.util.ArrayList

class ActionDialogListener(
    val navigator: ManagedActivityResultLauncher<String, Uri?>,
    val homeViewModel: HomeViewModel,
    val items: ArrayList<Any?>,
    val stateRef: Ref.ObjectRef<Uri?>,
    val listState: SnackbarHostState,
    val route: String,
    val context: Context,
    val launcher: ManagedActivityResultLauncher<Uri, Boolean>,
    val kind: Int,
) : DialogInterface.OnClickListener {
    /**
     * `i1` is the position that was clicked in the dialog.
     */
    override fun onClick(di: DialogInterface, i1: Int) {
        // Every kind goes to `onImagePickerItemClick` with the same arguments plus the dialog and
        // the clicked position.
        when (kind) {
            0 -> onImagePickerItemClick(
                navigator,
                homeViewModel,
                items,
                stateRef,
                listState,
                route,
                context,
                launcher,
                di,
                i1
            )
            else -> onImagePickerItemClick(
                navigator,
                homeViewModel,
                items,
                stateRef,
                listState,
                route,
                context,
                launcher,
                di,
                i1
            )
        }
    }
}

/**
 * The image source dialog's choice: 0 opens the gallery (navigator); 1, with the camera permission
 * (items), makes a new MediaStore image the capture target (stateRef) and opens the camera
 * (launcher), and without it shows the permission message (route) in the snackbar.
 */
internal fun onImagePickerItemClick(
    navigator: ManagedActivityResultLauncher<String, Uri?>,
    homeViewModel: HomeViewModel,
    items: ArrayList<Any?>,
    stateRef: Ref.ObjectRef<Uri?>,
    listState: SnackbarHostState,
    route: String,
    context: Context,
    launcher: ManagedActivityResultLauncher<Uri, Boolean>,
    di: DialogInterface,
    which: Int
) {
    when (which) {
        0 -> navigator.launch("image/*")
        1 -> if (!homeViewModel.permissionChecker.checkSelfPermissions(items.filterIsInstance<String>())) {
            showSnackbar(listState, route)
        } else {
            val contentValues = ContentValues().apply {
                put(MediaStore.Images.Media.TITLE, "New Photo")
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            }
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)!!
            stateRef.element = uri
            launcher.launch(uri)
        }
    }
}
