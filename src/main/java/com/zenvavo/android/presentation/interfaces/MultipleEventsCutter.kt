package com.zenvavo.android.presentation.interfaces

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Lets through one event per interval and drops the ones that follow it too closely, such as a
 * double tap on a button that navigates.
 */
interface MultipleEventsCutter {
    fun processEvent(event: () -> Unit)
}

internal class MultipleEventsCutterImpl(private val intervalMs: Long = 300L) : MultipleEventsCutter {
    private var lastEventTimeMs = 0L

    override fun processEvent(event: () -> Unit) {
        val now = System.currentTimeMillis()
        if (now - lastEventTimeMs >= intervalMs) {
            lastEventTimeMs = now
            event()
        }
    }
}

/**
 * Hands the content one cutter that outlives recompositions.
 */
@Composable
fun <T> multipleEventsCutter(content: @Composable (MultipleEventsCutter) -> T): T {
    val cutter = remember { MultipleEventsCutterImpl() }
    return content(cutter)
}
