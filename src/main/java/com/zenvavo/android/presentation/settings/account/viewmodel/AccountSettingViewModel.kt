/*
 * Downloads an image from a URL with Coil and stores it as a JPEG in the device's Pictures
 * storage, reporting progress through the Orbit container's state. downloadAndSaveImage first sets
 * Loading, then builds a one-off loader and a request whose Target callbacks do the saving. A
 * successful save sets Success with the DownloadQrcode event, and a failed load or save sets
 * Failed. On API 29 and above the image goes through a MediaStore insert; below that it is written
 * straight into the app's external files directory.
 */
package com.zenvavo.android.presentation.settings.account.viewmodel

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import androidx.core.graphics.drawable.toBitmap
import coil.ImageLoader
import coil.request.ImageRequest
import coil.target.Target
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.data.qualifier.IoDispatcher
import com.zenvavo.android.presentation.BaseViewModel
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class AccountSettingViewModel @Inject constructor(
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : BaseViewModel<AccountSettingState, AccountSettingSideEffect>(ioDispatcher) {

    /**
     * Supervisor scope on the IO dispatcher: a failing child does not cancel its siblings, and the
     * handler logs any uncaught throwable under tag instead of rethrowing it.
     */
    private val ioScopeCoroutine = CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, throwable -> Log.e(tag, throwable.stackTraceToString()) })

    /**
     * Starts in Success with no pending event; the empty block means no work runs when the
     * container is created.
     */
    override val container: Container<AccountSettingState, AccountSettingSideEffect> =
        container(
            initialState = AccountSettingState(
                uiStatus = UiStatus.Success,
                event = AccountSettingEvent.Idle
            )
        ) {}

    override val tag: String
        get() = "AccountSettingViewModel"

    private fun saveImageToExternalStorageLegacy(context: Context, bitmap: Bitmap) {
        // The name comes from the current millisecond time, so two saves in the same millisecond
        // get the same name, and FileOutputStream overwrites the earlier file.
        val imageFileName = "image_${System.currentTimeMillis()}.jpg"
        val filePath =
            File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), imageFileName)

        // use closes the stream even when the IOException is thrown. Quality 100 is the top of
        // compress's 0–100 range. A false return from compress becomes an exception, which the
        // caller in onSuccess catches.
        FileOutputStream(filePath).use { outputStream ->
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                throw IOException("Couldn't save bitmap")
            }
        }
    }

    private fun saveImageWithScopedStorage(context: Context, bitmap: Bitmap) {
        val imageFileName = "image_${System.currentTimeMillis()}.jpg"
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, imageFileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            // RELATIVE_PATH puts the file in the shared Pictures collection. This column exists
            // only from API 29, which is why the caller checks the SDK version before choosing
            // this path.
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }

        val resolver = context.contentResolver
        val uri =
            resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                ?: throw IOException("Couldn't create media entry")

        // If insert returns null, nothing can be written, so an IOException is thrown.
        uri?.let {
            resolver.openOutputStream(it).use { outputStream ->
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream!!)) {
                    throw IOException("Couldn't save bitmap")
                }
            }
        }
    }

    fun downloadAndSaveImage(imageUrl: String, context: Context) {
        intent {
            reduce {
                state.copy(
                    uiStatus = UiStatus.Loading
                )
            }
            launch {
                try {
                    // A new loader is built on every call, so nothing cached by an earlier
                    // download is reused.
                    val loader = ImageLoader.Builder(context).build()
                    val request = ImageRequest.Builder(context)
                        .data(imageUrl)
                        .allowHardware(false) // Disable hardware bitmaps.
                        .target(object : Target {
                            override fun onStart(placeholder: Drawable?) {}

                            override fun onSuccess(result: Drawable) {
                                try {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                        // toBitmap reads the pixels of the loaded drawable, which
                                        // relies on the software bitmap requested above.
                                        saveImageWithScopedStorage(context, result.toBitmap())
                                    } else {
                                        saveImageToExternalStorageLegacy(context, result.toBitmap())
                                    }
                                } catch (e: Exception) {
                                    // A save failure reuses this Target's onError, so the UI gets
                                    // the same Failed state as a failed download. The return skips
                                    // the success update.
                                    Log.e(tag, "save QR code failed: $e")
                                    onError(null)
                                    return
                                }
                                // The callback runs outside the original intent block, so a new
                                // intent is needed to reduce state.
                                intent {
                                    reduce {
                                        Log.e(tag, "download QR code success")
                                        state.copy(
                                            uiStatus = UiStatus.Success,
                                            event = AccountSettingEvent.DownloadQrcode
                                        )
                                    }
                                }
                            }

                            override fun onError(error: Drawable?) {
                                intent {
                                    reduce {
                                        Log.e(tag, "download QR code onError: $error")
                                        state.copy(
                                            uiStatus = UiStatus.Failed(
                                                e = null,
                                                message = "download QR code failed."
                                            )
                                        )
                                    }
                                }
                            }
                        })
                        .build()
                    // Load the image.
                    loader.enqueue(request)
                } catch (e: Exception) {
                    // This only catches errors from building or enqueuing the request. enqueue is
                    // asynchronous, so a failed load arrives through onError instead.
                    Log.e(tag, "download QR code failed.")
                    // The as? cast gives null for any exception that is not a CustomException,
                    // leaving only the generic message.
                    reduce {
                        state.copy(
                            uiStatus = UiStatus.Failed(
                                e = e as? CustomException,
                                message = "Unexpected error occurred."
                            )
                        )
                    }
                }
            }
        }
    }
}
