package com.zenvavo.android.presentation.contacts.viewmodel

import org.orbitmvi.orbit.syntax.Syntax

/**
 * Nothing is reduced here, so the state stays the initial ContactState.
 */
internal class ContainerCoroutine(){
    suspend operator fun invoke( intentScope: Syntax<ContactState, *>) {
        // Nothing to do when the container is created.
    }

}
