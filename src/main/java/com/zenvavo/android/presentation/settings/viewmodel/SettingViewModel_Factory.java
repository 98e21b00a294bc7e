/*
 * Builds SettingViewModel instances for Dagger from six providers: the IO dispatcher, the setting
 * and accounts data stores, and the contact, accounts and organization repositories. create and
 * the constructor only store the providers, and the work happens in get. get asks every provider
 * for a value in constructor order and passes the results through newInstance. Each get yields a
 * new view model. Whether the dependencies it receives are shared or fresh depends on how the
 * supplied providers are scoped.
 */
package com.zenvavo.android.presentation.settings.viewmodel;

import kotlinx.coroutines.CoroutineDispatcher;

import com.zenvavo.android.data.dataStore.accounts.AccountsDataStore;
import com.zenvavo.android.data.dataStore.setting.SettingDataStore;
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
public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  private final Provider ioDispatcherProvider;

  private final Provider settingDataStoreProvider;

  private final Provider accountsDataStoreProvider;

  private final Provider contactRepositoryProvider;

  private final Provider accountsRepositoryProvider;

  private final Provider organizationRepositoryProvider;

  /**
   * All six parameters share the type Provider, so a swapped pair still compiles. The
   * order must match the casts in get(): dispatcher, setting store, accounts store, then the
   * contact, accounts and organization repositories.
   */
  public SettingViewModel_Factory(Provider ioDispatcherProvider,
      Provider settingDataStoreProvider,
      Provider accountsDataStoreProvider,
      Provider contactRepositoryProvider,
      Provider accountsRepositoryProvider,
      Provider organizationRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.settingDataStoreProvider = settingDataStoreProvider;
    this.accountsDataStoreProvider = accountsDataStoreProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.organizationRepositoryProvider = organizationRepositoryProvider;
  }

  @Override
  public SettingViewModel get() {
    // Providers are invoked left to right, so one that throws stops the later ones from running. A
    // provider that returns the wrong type throws ClassCastException at its cast.
    return newInstance((CoroutineDispatcher) ioDispatcherProvider.get(), (SettingDataStore) settingDataStoreProvider.get(), (AccountsDataStore) accountsDataStoreProvider.get(), (ContactRepository) contactRepositoryProvider.get(), (AccountsRepository) accountsRepositoryProvider.get(), (OrganizationRepository) organizationRepositoryProvider.get());
  }

  /**
   * Takes the same argument order as the constructor and forwards the providers to it unchanged.
   */
  public static SettingViewModel_Factory create(Provider ioDispatcherProvider,
      Provider settingDataStoreProvider,
      Provider accountsDataStoreProvider,
      Provider contactRepositoryProvider,
      Provider accountsRepositoryProvider,
      Provider organizationRepositoryProvider) {
    return new SettingViewModel_Factory(ioDispatcherProvider, settingDataStoreProvider, accountsDataStoreProvider, contactRepositoryProvider, accountsRepositoryProvider, organizationRepositoryProvider);
  }

  /**
   * Lets callers that already hold all six resolved dependencies build the view model without
   * going through providers.
   */
  public static SettingViewModel newInstance(CoroutineDispatcher ioDispatcher,
      SettingDataStore settingDataStore, AccountsDataStore accountsDataStore,
      ContactRepository contactRepository, AccountsRepository accountsRepository,
      OrganizationRepository organizationRepository) {
    return new SettingViewModel(ioDispatcher, settingDataStore, accountsDataStore, contactRepository, accountsRepository, organizationRepository);
  }
}
