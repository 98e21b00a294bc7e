package com.zenvavo.android.presentation.workspace.viewmodel

import androidx.lifecycle.ViewModel
import com.zenvavo.android.data.dataStore.accounts.AccountsDataStore
import com.zenvavo.android.data.qualifier.IoDispatcher
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The workspace's view model as the generated DI code builds it (an IO dispatcher and the accounts
 * store). No screen asks for it: the drawer reads the accounts through HomeViewModel.
 */
@HiltViewModel
class WorkspaceViewModel @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val accountsDataStore: AccountsDataStore,
) : ViewModel()
