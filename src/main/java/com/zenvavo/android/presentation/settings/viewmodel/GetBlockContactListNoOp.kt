/*
 * Its invoke suspends on nothing and returns at once, with no effect.
 */
package com.zenvavo.android.presentation.settings.viewmodel

internal class GetBlockContactListNoOp() {
    suspend operator fun invoke() {
    }
}
