/*
 * Composable that forwards a lifecycle owner's events to a callback while it stays in composition.
 */
package com.zenvavo.android.presentation.ext

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

@Composable
fun LifecycleOwner.SetEvents(
    listener: (lifeCycle: Lifecycle.Event) -> Unit,
) {
    // Keyed on the owner, so a new owner removes the old observer and registers again.
    DisposableEffect(this) {
        val observer = LifecycleEventObserver { _: LifecycleOwner, event: Lifecycle.Event -> listener(event) }
        this@SetEvents.lifecycle.addObserver(observer)

        onDispose {
            this@SetEvents.lifecycle.removeObserver(observer)
        }
    }
}
