/*
 * Declares a class with no members, no constructor parameters and no supertype.
 */
package com.zenvavo.android.presentation.accounts.viewmodel

class AccountsViewModel
