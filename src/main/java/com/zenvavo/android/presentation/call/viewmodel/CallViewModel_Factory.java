/*
 * Builds CallViewModel instances for Dagger. Six Providers are stored at construction, and each
 * get() call pulls one value from every provider, casts it to the matching constructor parameter
 * type and passes the values to newInstance in the same order. The qualifier metadata records that
 * the dispatcher dependency is the one qualified as IoDispatcher. create and the public
 * constructor are equivalent ways to build the factory, while newInstance builds the view model
 * from values the caller has already resolved.
 */
package com.zenvavo.android.presentation.call.viewmodel;

import kotlinx.coroutines.CoroutineDispatcher;

import com.zenvavo.android.data.dataStore.accounts.AccountsDataStore;
import com.zenvavo.android.data.dataStore.setting.SettingDataStore;
import com.zenvavo.android.data.dataStore.token.TokenDataStore;
import com.zenvavo.android.data.service.telecom.manager.XPhoneTelecomManager;
import com.zenvavo.android.domain.repository.call.CallHistoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Provider;

@ScopeMetadata
@QualifierMetadata("com.zenvavo.android.data.qualifier.IoDispatcher")
@DaggerGenerated
public final class CallViewModel_Factory implements Factory<CallViewModel> {
  /**
   * Raw Provider fields, so the type of each value is checked only by the casts in get(); a
   * provider bound to the wrong type fails there with a ClassCastException.
   */
  private final Provider ioDispatcherProvider;

  private final Provider accountsDataStoreProvider;

  private final Provider tokenDataStoreProvider;

  private final Provider settingDataStoreProvider;

  private final Provider callHistoryRepositoryProvider;

  private final Provider telecomManagerProvider;

  /**
   * Each parameter is stored in the field of the same name; the order must line up with the order
   * that get() feeds into newInstance.
   */
  public CallViewModel_Factory(Provider ioDispatcherProvider,
      Provider accountsDataStoreProvider, Provider tokenDataStoreProvider,
      Provider settingDataStoreProvider,
      Provider callHistoryRepositoryProvider,
      Provider telecomManagerProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.accountsDataStoreProvider = accountsDataStoreProvider;
    this.tokenDataStoreProvider = tokenDataStoreProvider;
    this.settingDataStoreProvider = settingDataStoreProvider;
    this.callHistoryRepositoryProvider = callHistoryRepositoryProvider;
    this.telecomManagerProvider = telecomManagerProvider;
  }

  @Override
  public CallViewModel get() {
    // Every call resolves all six providers again and constructs a new CallViewModel; whether the
    // dependencies themselves are shared between view models depends on how each provider is
    // scoped.
    return newInstance((CoroutineDispatcher) ioDispatcherProvider.get(), (AccountsDataStore) accountsDataStoreProvider.get(), (TokenDataStore) tokenDataStoreProvider.get(), (SettingDataStore) settingDataStoreProvider.get(), (CallHistoryRepository) callHistoryRepositoryProvider.get(), (XPhoneTelecomManager) telecomManagerProvider.get());
  }

  public static CallViewModel_Factory create(Provider ioDispatcherProvider,
      Provider accountsDataStoreProvider, Provider tokenDataStoreProvider,
      Provider settingDataStoreProvider,
      Provider callHistoryRepositoryProvider,
      Provider telecomManagerProvider) {
    return new CallViewModel_Factory(ioDispatcherProvider, accountsDataStoreProvider, tokenDataStoreProvider, settingDataStoreProvider, callHistoryRepositoryProvider, telecomManagerProvider);
  }

  /**
   * Static, so tests or other factories can build a CallViewModel directly from concrete
   * dependencies without going through Providers.
   */
  public static CallViewModel newInstance(CoroutineDispatcher ioDispatcher,
      AccountsDataStore accountsDataStore, TokenDataStore tokenDataStore,
      SettingDataStore settingDataStore, CallHistoryRepository callHistoryRepository,
      XPhoneTelecomManager telecomManager) {
    return new CallViewModel(ioDispatcher, accountsDataStore, tokenDataStore, settingDataStore, callHistoryRepository, telecomManager);
  }
}
