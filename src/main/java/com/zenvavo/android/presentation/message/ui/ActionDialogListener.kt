package com.zenvavo.android.presentation.message.ui

import android.content.Context
import android.content.DialogInterface
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.settings.account.ui.handleImagePickerClick
import e.i_2
import kotlin.jvm.internal.x_2
import R.H1_2
import java.util.ArrayList

class ActionDialogListener(
    val navigator: i_2,
    val homeViewModel: HomeViewModel,
    val items: ArrayList<Any?>,
    val stateRef: x_2,
    val listState: H1_2,
    val route: String,
    val context: Context,
    val launcher: i_2,
    val kind: Int,
) : DialogInterface.OnClickListener {
    /**
     * `i1` is the position that was clicked in the dialog.
     */
    override fun onClick(di: DialogInterface, i1: Int) {
        // Kind 0 goes to `onImagePickerItemClick`. Every other value goes to
        // `handleImagePickerClick`. Both get the same arguments plus the dialog and the clicked
        // position.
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
            else -> handleImagePickerClick(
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
