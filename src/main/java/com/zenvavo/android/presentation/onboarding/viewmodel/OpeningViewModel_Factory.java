/*
 * Builds OpeningViewModel instances for the dependency graph from six providers: create stores
 * them, and get draws one value from each, casts it and passes all six to newInstance, which calls
 * the view model constructor directly. The qualifier metadata marks the dispatcher argument as the
 * IoDispatcher-qualified one, and no scope is recorded.
 */
package com.zenvavo.android.presentation.onboarding.viewmodel;

import kotlinx.coroutines.CoroutineDispatcher;

import com.zenvavo.android.data.dataStore.SystemSettingsDataStore;
import com.zenvavo.android.data.dataStore.accounts.AccountsDataStore;
import com.zenvavo.android.data.dataStore.setting.SettingDataStore;
import com.zenvavo.android.data.service.telecom.manager.XPhoneTelecomManager;
import com.zenvavo.android.domain.repository.opening.OpeningRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Provider;

@ScopeMetadata
@QualifierMetadata("com.zenvavo.android.data.qualifier.IoDispatcher")
@DaggerGenerated
public final class OpeningViewModel_Factory implements Factory<OpeningViewModel> {
  /**
   * The fields hold raw Provider types, so no type is checked until get casts each value. A
   * provider bound to the wrong type fails there with a ClassCastException.
   */
  private final Provider ioDispatcherProvider;

  private final Provider repositoryProvider;

  private final Provider systemSettingsDataStoreProvider;

  private final Provider accountsDataStoreProvider;

  private final Provider telecomManagerProvider;

  private final Provider settingDataStoreProvider;

  public OpeningViewModel_Factory(Provider ioDispatcherProvider,
      Provider repositoryProvider,
      Provider systemSettingsDataStoreProvider,
      Provider accountsDataStoreProvider,
      Provider telecomManagerProvider,
      Provider settingDataStoreProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.repositoryProvider = repositoryProvider;
    this.systemSettingsDataStoreProvider = systemSettingsDataStoreProvider;
    this.accountsDataStoreProvider = accountsDataStoreProvider;
    this.telecomManagerProvider = telecomManagerProvider;
    this.settingDataStoreProvider = settingDataStoreProvider;
  }

  @Override
  public OpeningViewModel get() {
    // Each call asks all six providers again and constructs a new OpeningViewModel. The order is
    // fixed: ioDispatcher, repository, system settings, accounts, telecom manager, then setting
    // data store. Because the six types differ, reordering these casts without changing
    // newInstance fails at run time.
    return newInstance((CoroutineDispatcher) ioDispatcherProvider.get(), (OpeningRepository) repositoryProvider.get(), (SystemSettingsDataStore) systemSettingsDataStoreProvider.get(), (AccountsDataStore) accountsDataStoreProvider.get(), (XPhoneTelecomManager) telecomManagerProvider.get(), (SettingDataStore) settingDataStoreProvider.get());
  }

  public static OpeningViewModel_Factory create(
      Provider ioDispatcherProvider,
      Provider repositoryProvider,
      Provider systemSettingsDataStoreProvider,
      Provider accountsDataStoreProvider,
      Provider telecomManagerProvider,
      Provider settingDataStoreProvider) {
    return new OpeningViewModel_Factory(ioDispatcherProvider, repositoryProvider, systemSettingsDataStoreProvider, accountsDataStoreProvider, telecomManagerProvider, settingDataStoreProvider);
  }

  /**
   * This can be called without any providers, for example to build the view model by hand with the
   * six dependencies in constructor order.
   */
  public static OpeningViewModel newInstance(CoroutineDispatcher ioDispatcher,
      OpeningRepository repository, SystemSettingsDataStore systemSettingsDataStore,
      AccountsDataStore accountsDataStore, XPhoneTelecomManager telecomManager,
      SettingDataStore settingDataStore) {
    return new OpeningViewModel(ioDispatcher, repository, systemSettingsDataStore, accountsDataStore, telecomManager, settingDataStore);
  }
}
