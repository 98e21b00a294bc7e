/*
 * Sets MainActivity's injected fields: injectMembers takes one AccountsDataStore from the provider
 * and writes it into the activity through injectAccountsDataStore, which can also be called on its
 * own.
 */
package com.zenvavo.android.presentation.activity;

import com.zenvavo.android.data.dataStore.accounts.AccountsDataStore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.internal.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider accountsDataStoreProvider;

  public MainActivity_MembersInjector(Provider accountsDataStoreProvider) {
    this.accountsDataStoreProvider = accountsDataStoreProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider accountsDataStoreProvider) {
    return new MainActivity_MembersInjector(accountsDataStoreProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The provider is asked on every injectMembers call, and the result is cast from the raw
    // provider here.
    injectAccountsDataStore(instance, (AccountsDataStore) accountsDataStoreProvider.get());
  }

  @InjectedFieldSignature("com.zenvavo.android.presentation.activity.MainActivity.accountsDataStore")
  public static void injectAccountsDataStore(MainActivity instance,
      AccountsDataStore accountsDataStore) {
    // The field is written directly, so it must be visible to this package and cannot be private.
    instance.accountsDataStore = accountsDataStore;
  }
}
