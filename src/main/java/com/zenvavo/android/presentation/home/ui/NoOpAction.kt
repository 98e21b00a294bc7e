/*
 * A single shared action that does nothing, for callback slots needing no behavior.
 */
package com.zenvavo.android.presentation.home.ui

private object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
