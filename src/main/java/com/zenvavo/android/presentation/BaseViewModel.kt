/*
 * Base for Orbit ContainerHost view models, where each subclass supplies the container that holds
 * STATE and SIDE_EFFECT. Its two helpers start coroutines in viewModelScope, so the work is
 * cancelled when the ViewModel is cleared.
 */
package com.zenvavo.android.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost

abstract class BaseViewModel<STATE : Any, SIDE_EFFECT : Any>(private val ioDispatcher: CoroutineDispatcher) :
    ViewModel(), ContainerHost<STATE, SIDE_EFFECT> {

    open val tag: String = "BaseViewModel"

    abstract override val container: Container<STATE, SIDE_EFFECT>

    fun launch(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch { block() }
    }

    /**
     * Unlike launch, which keeps the scope's default dispatcher, this one always dispatches the
     * block on Dispatchers.Main.
     */
    fun launchMain(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(Dispatchers.Main) { block() }
    }
}
