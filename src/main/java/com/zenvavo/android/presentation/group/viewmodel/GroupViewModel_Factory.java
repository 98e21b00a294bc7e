/*
 * Builds GroupViewModel instances by holding one provider per constructor dependency and resolving
 * all of them whenever a view model is requested. The container calls create with five providers,
 * then calls get; get pulls one value from each provider and passes them to newInstance, which
 * calls the constructor. The providers are untyped, so each value is cast to its parameter type
 * only at get time. The dispatcher provider is expected to be the one bound under the IoDispatcher
 * qualifier.
 */
package com.zenvavo.android.presentation.group.viewmodel;

import kotlinx.coroutines.CoroutineDispatcher;

import com.zenvavo.android.data.dataStore.accounts.AccountsDataStore;
import com.zenvavo.android.domain.repository.accounts.AccountsRepository;
import com.zenvavo.android.domain.repository.accounts.AuthRepository;
import com.zenvavo.android.domain.repository.organization.OrganizationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Provider;

@ScopeMetadata
@QualifierMetadata("com.zenvavo.android.data.qualifier.IoDispatcher")
@DaggerGenerated
public final class GroupViewModel_Factory implements Factory<GroupViewModel> {
  /**
   * The five providers are set once in the constructor and never replaced, and their order matches
   * the GroupViewModel constructor's parameter order.
   */
  private final Provider ioDispatcherProvider;

  private final Provider organizationRepositoryProvider;

  private final Provider accountsRepositoryProvider;

  private final Provider authRepositoryProvider;

  private final Provider accountsDataStoreProvider;

  public GroupViewModel_Factory(Provider ioDispatcherProvider,
      Provider organizationRepositoryProvider,
      Provider accountsRepositoryProvider,
      Provider authRepositoryProvider,
      Provider accountsDataStoreProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.organizationRepositoryProvider = organizationRepositoryProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.accountsDataStoreProvider = accountsDataStoreProvider;
  }

  @Override
  public GroupViewModel get() {
    // Each call resolves all five providers again and builds a new view model. Whether the
    // dependencies are shared or fresh is up to each provider. A provider that yields the wrong
    // type fails here with a ClassCastException, not when the factory is created.
    return newInstance((CoroutineDispatcher) ioDispatcherProvider.get(), (OrganizationRepository) organizationRepositoryProvider.get(), (AccountsRepository) accountsRepositoryProvider.get(), (AuthRepository) authRepositoryProvider.get(), (AccountsDataStore) accountsDataStoreProvider.get());
  }

  public static GroupViewModel_Factory create(
      Provider ioDispatcherProvider,
      Provider organizationRepositoryProvider,
      Provider accountsRepositoryProvider,
      Provider authRepositoryProvider,
      Provider accountsDataStoreProvider) {
    return new GroupViewModel_Factory(ioDispatcherProvider, organizationRepositoryProvider, accountsRepositoryProvider, authRepositoryProvider, accountsDataStoreProvider);
  }

  /**
   * Static path that bypasses the providers, for callers that already hold the five dependencies.
   */
  public static GroupViewModel newInstance(CoroutineDispatcher ioDispatcher,
      OrganizationRepository organizationRepository, AccountsRepository accountsRepository,
      AuthRepository authRepository, AccountsDataStore accountsDataStore) {
    return new GroupViewModel(ioDispatcher, organizationRepository, accountsRepository, authRepository, accountsDataStore);
  }
}
