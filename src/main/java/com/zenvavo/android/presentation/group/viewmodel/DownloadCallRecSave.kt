package com.zenvavo.android.presentation.group.viewmodel

import j9.G_2
import java.io.File

/**
 * Receiver must be non-null; returns the number of bytes copied and closes both streams.
 */
suspend fun G_2?.save(file: File): Long =
    file.outputStream().use { output ->
        this!!.f().S().use { input ->
            input.copyTo(output)
        }
    }
