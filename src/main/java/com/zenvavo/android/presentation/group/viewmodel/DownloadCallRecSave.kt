package com.zenvavo.android.presentation.group.viewmodel

import okhttp3.ResponseBody
import java.io.File

/**
 * Streams the response body into the file and returns the number of bytes copied. Both streams are
 * closed by use, and a null receiver throws at the !! assertion.
 */
suspend fun ResponseBody?.save(file: File): Long =
    file.outputStream().use { output ->
        this!!.source().inputStream().use { input ->
            input.copyTo(output)
        }
    }
