/*
 * Builds HomeViewModel instances from six dependencies: the IoDispatcher-qualified dispatcher,
 * three repositories and two data stores. The constructor and create both store one provider per
 * dependency. get resolves every provider, casts each result to its parameter type and passes them
 * in constructor order to newInstance, which calls the HomeViewModel constructor. Because
 * resolution happens inside get, building the factory never touches the dependencies themselves.
 */
package com.zenvavo.android.presentation.home.viewmodel;

import kotlinx.coroutines.CoroutineDispatcher;

import com.zenvavo.android.data.dataStore.accounts.AccountsDataStore;
import com.zenvavo.android.data.dataStore.token.TokenDataStore;
import com.zenvavo.android.domain.repository.accounts.AccountsRepository;
import com.zenvavo.android.domain.repository.contact.ContactRepository;
import com.zenvavo.android.domain.repository.organization.OrganizationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Provider;

@ScopeMetadata
@QualifierMetadata("com.zenvavo.android.data.qualifier.IoDispatcher")
@DaggerGenerated
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * The six providers are fixed at construction, and their order matches the HomeViewModel
   * constructor's parameters, which get relies on when passing values through.
   */
  private final Provider ioDispatcherProvider;

  private final Provider accountsRepositoryProvider;

  private final Provider contactRepositoryProvider;

  private final Provider organizationRepositoryProvider;

  private final Provider accountsDataStoreProvider;

  private final Provider tokenDataStoreProvider;

  public HomeViewModel_Factory(Provider ioDispatcherProvider,
      Provider accountsRepositoryProvider,
      Provider contactRepositoryProvider,
      Provider organizationRepositoryProvider,
      Provider accountsDataStoreProvider,
      Provider tokenDataStoreProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.organizationRepositoryProvider = organizationRepositoryProvider;
    this.accountsDataStoreProvider = accountsDataStoreProvider;
    this.tokenDataStoreProvider = tokenDataStoreProvider;
  }

  @Override
  public HomeViewModel get() {
    // Every call resolves all six providers and builds a fresh view model. Whether the
    // dependencies are reused depends on each provider's own binding. A provider yielding the
    // wrong type fails here with ClassCastException.
    return newInstance((CoroutineDispatcher) ioDispatcherProvider.get(), (AccountsRepository) accountsRepositoryProvider.get(), (ContactRepository) contactRepositoryProvider.get(), (OrganizationRepository) organizationRepositoryProvider.get(), (AccountsDataStore) accountsDataStoreProvider.get(), (TokenDataStore) tokenDataStoreProvider.get());
  }

  /**
   * Equivalent to the constructor, and it takes the providers in the same order. It lets the
   * container build the factory without calling new.
   */
  public static HomeViewModel_Factory create(Provider ioDispatcherProvider,
      Provider accountsRepositoryProvider,
      Provider contactRepositoryProvider,
      Provider organizationRepositoryProvider,
      Provider accountsDataStoreProvider,
      Provider tokenDataStoreProvider) {
    return new HomeViewModel_Factory(ioDispatcherProvider, accountsRepositoryProvider, contactRepositoryProvider, organizationRepositoryProvider, accountsDataStoreProvider, tokenDataStoreProvider);
  }

  /**
   * Builds the view model directly from already-resolved dependencies, bypassing all six
   * providers.
   */
  public static HomeViewModel newInstance(CoroutineDispatcher ioDispatcher,
      AccountsRepository accountsRepository, ContactRepository contactRepository,
      OrganizationRepository organizationRepository, AccountsDataStore accountsDataStore,
      TokenDataStore tokenDataStore) {
    return new HomeViewModel(ioDispatcher, accountsRepository, contactRepository, organizationRepository, accountsDataStore, tokenDataStore);
  }
}
