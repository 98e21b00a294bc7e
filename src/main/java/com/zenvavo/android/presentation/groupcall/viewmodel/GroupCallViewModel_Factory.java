/*
 * Builds GroupCallViewModel instances from four injected dependencies. create stores one provider
 * per dependency; get then resolves each provider, casts it to the matching parameter type and
 * hands the results to newInstance, which calls the constructor. The dispatcher provider is the
 * one bound under the IoDispatcher qualifier.
 */
package com.zenvavo.android.presentation.groupcall.viewmodel;

import kotlinx.coroutines.CoroutineDispatcher;

import com.zenvavo.android.data.dataStore.accounts.AccountsDataStore;
import com.zenvavo.android.data.service.telecom.manager.XPhoneTelecomManager;
import com.zenvavo.android.domain.repository.organization.OrganizationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Provider;

@ScopeMetadata
@QualifierMetadata("com.zenvavo.android.data.qualifier.IoDispatcher")
@DaggerGenerated
public final class GroupCallViewModel_Factory implements Factory<GroupCallViewModel> {
  /**
   * Providers are final and kept in the same order as the GroupCallViewModel constructor's
   * parameters, so get can pass them straight through.
   */
  private final Provider ioDispatcherProvider;

  private final Provider organizationRepositoryProvider;

  private final Provider accountsDataStoreProvider;

  private final Provider telecomManagerProvider;

  public GroupCallViewModel_Factory(Provider ioDispatcherProvider,
      Provider organizationRepositoryProvider,
      Provider accountsDataStoreProvider,
      Provider telecomManagerProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.organizationRepositoryProvider = organizationRepositoryProvider;
    this.accountsDataStoreProvider = accountsDataStoreProvider;
    this.telecomManagerProvider = telecomManagerProvider;
  }

  @Override
  public GroupCallViewModel get() {
    // Resolves all four providers on every call, so each call returns a new view model. A provider
    // returning an unexpected type throws ClassCastException at this point.
    return newInstance((CoroutineDispatcher) ioDispatcherProvider.get(), (OrganizationRepository) organizationRepositoryProvider.get(), (AccountsDataStore) accountsDataStoreProvider.get(), (XPhoneTelecomManager) telecomManagerProvider.get());
  }

  public static GroupCallViewModel_Factory create(
      Provider ioDispatcherProvider,
      Provider organizationRepositoryProvider,
      Provider accountsDataStoreProvider,
      Provider telecomManagerProvider) {
    return new GroupCallViewModel_Factory(ioDispatcherProvider, organizationRepositoryProvider, accountsDataStoreProvider, telecomManagerProvider);
  }

  /**
   * Lets callers holding the four dependencies build the view model directly, without providers.
   */
  public static GroupCallViewModel newInstance(CoroutineDispatcher ioDispatcher,
      OrganizationRepository organizationRepository, AccountsDataStore accountsDataStore,
      XPhoneTelecomManager telecomManager) {
    return new GroupCallViewModel(ioDispatcher, organizationRepository, accountsDataStore, telecomManager);
  }
}
