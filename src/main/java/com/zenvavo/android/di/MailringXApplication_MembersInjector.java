/*
 * Fills the seven injected fields of a MailringXApplication from seven Providers. The constructor
 * or create stores the providers. injectMembers then calls get() on each one in a fixed order,
 * casts the value to the field's type and hands it to the matching static inject method. Each
 * static inject method only assigns one field, so it can also be called alone to set that field.
 * Values are not null-checked here. A provider whose value has the wrong type throws
 * ClassCastException at its cast.
 */
package com.zenvavo.android.di;

import kotlinx.coroutines.CoroutineScope;

import com.zenvavo.android.data.dataStore.SystemSettingsDataStore;
import com.zenvavo.android.data.dataStore.accounts.AccountsDataStore;
import com.zenvavo.android.data.dataStore.setting.SettingDataStore;
import com.zenvavo.android.data.dataStore.token.TokenDataStore;
import com.zenvavo.android.data.service.telecom.manager.XPhoneTelecomManager;
import com.zenvavo.android.di.module.IoScope;
import com.zenvavo.android.domain.repository.call.CallHistoryRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.internal.Provider;

/**
 * Records the IoScope qualifier carried by injectIoScope, so the CoroutineScope bound under that
 * qualifier is the one supplied.
 */
@QualifierMetadata("com.zenvavo.android.di.module.IoScope")
@DaggerGenerated
public final class MailringXApplication_MembersInjector implements MembersInjector<MailringXApplication> {
  /**
   * Untyped Provider. Its value is cast to CoroutineScope only when injectMembers runs, so a wrong
   * binding fails at injection time, not at construction.
   */
  private final Provider ioScopeProvider;

  private final Provider systemSettingsDataStoreProvider;

  private final Provider tokenDataStoreProvider;

  private final Provider settingDataStoreProvider;

  private final Provider accountsDataStoreProvider;

  private final Provider callHistoryRepositoryProvider;

  /**
   * Supplies the XPhoneTelecomManager. It is the last provider read by injectMembers.
   */
  private final Provider telecomManagerProvider;

  public MailringXApplication_MembersInjector(Provider ioScopeProvider,
      Provider systemSettingsDataStoreProvider,
      Provider tokenDataStoreProvider, Provider settingDataStoreProvider,
      Provider accountsDataStoreProvider,
      Provider callHistoryRepositoryProvider,
      Provider telecomManagerProvider) {
    this.ioScopeProvider = ioScopeProvider;
    this.systemSettingsDataStoreProvider = systemSettingsDataStoreProvider;
    this.tokenDataStoreProvider = tokenDataStoreProvider;
    this.settingDataStoreProvider = settingDataStoreProvider;
    this.accountsDataStoreProvider = accountsDataStoreProvider;
    this.callHistoryRepositoryProvider = callHistoryRepositoryProvider;
    this.telecomManagerProvider = telecomManagerProvider;
  }

  /**
   * Builds a new injector on every call, with the same argument order as the constructor. Passing
   * two providers in swapped places shows up only as a ClassCastException during injection.
   */
  public static MembersInjector<MailringXApplication> create(Provider ioScopeProvider,
      Provider systemSettingsDataStoreProvider,
      Provider tokenDataStoreProvider, Provider settingDataStoreProvider,
      Provider accountsDataStoreProvider,
      Provider callHistoryRepositoryProvider,
      Provider telecomManagerProvider) {
    return new MailringXApplication_MembersInjector(ioScopeProvider, systemSettingsDataStoreProvider, tokenDataStoreProvider, settingDataStoreProvider, accountsDataStoreProvider, callHistoryRepositoryProvider, telecomManagerProvider);
  }

  /**
   * Each get() runs just before its assignment, from ioScope to telecomManager. If a provider
   * throws, the fields before it are already set and the fields after it stay unset.
   */
  @Override
  public void injectMembers(MailringXApplication instance) {
    injectIoScope(instance, (CoroutineScope) ioScopeProvider.get());
    injectSystemSettingsDataStore(instance, (SystemSettingsDataStore) systemSettingsDataStoreProvider.get());
    injectTokenDataStore(instance, (TokenDataStore) tokenDataStoreProvider.get());
    injectSettingDataStore(instance, (SettingDataStore) settingDataStoreProvider.get());
    injectAccountsDataStore(instance, (AccountsDataStore) accountsDataStoreProvider.get());
    injectCallHistoryRepository(instance, (CallHistoryRepository) callHistoryRepositoryProvider.get());
    injectTelecomManager(instance, (XPhoneTelecomManager) telecomManagerProvider.get());
  }

  @InjectedFieldSignature("com.zenvavo.android.di.MailringXApplication.accountsDataStore")
  public static void injectAccountsDataStore(MailringXApplication instance,
      AccountsDataStore accountsDataStore) {
    // Direct field assignment, which compiles only while accountsDataStore stays visible to this
    // package. Making the field private would break this method.
    instance.accountsDataStore = accountsDataStore;
  }

  @InjectedFieldSignature("com.zenvavo.android.di.MailringXApplication.callHistoryRepository")
  public static void injectCallHistoryRepository(MailringXApplication instance,
      CallHistoryRepository callHistoryRepository) {
    instance.callHistoryRepository = callHistoryRepository;
  }

  /**
   * The IoScope annotation here picks out which CoroutineScope binding this field takes. Without
   * it, the ioScope field would not be tied to the IoScope binding in this injector's metadata.
   */
  @InjectedFieldSignature("com.zenvavo.android.di.MailringXApplication.ioScope")
  @IoScope
  public static void injectIoScope(MailringXApplication instance, CoroutineScope ioScope) {
    instance.ioScope = ioScope;
  }

  @InjectedFieldSignature("com.zenvavo.android.di.MailringXApplication.settingDataStore")
  public static void injectSettingDataStore(MailringXApplication instance,
      SettingDataStore settingDataStore) {
    instance.settingDataStore = settingDataStore;
  }

  @InjectedFieldSignature("com.zenvavo.android.di.MailringXApplication.systemSettingsDataStore")
  public static void injectSystemSettingsDataStore(MailringXApplication instance,
      SystemSettingsDataStore systemSettingsDataStore) {
    instance.systemSettingsDataStore = systemSettingsDataStore;
  }

  @InjectedFieldSignature("com.zenvavo.android.di.MailringXApplication.telecomManager")
  public static void injectTelecomManager(MailringXApplication instance,
      XPhoneTelecomManager telecomManager) {
    instance.telecomManager = telecomManager;
  }

  @InjectedFieldSignature("com.zenvavo.android.di.MailringXApplication.tokenDataStore")
  public static void injectTokenDataStore(MailringXApplication instance,
      TokenDataStore tokenDataStore) {
    instance.tokenDataStore = tokenDataStore;
  }
}
