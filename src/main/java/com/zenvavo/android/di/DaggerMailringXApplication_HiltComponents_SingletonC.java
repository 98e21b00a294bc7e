/*
 * Wires the app's object graph. A root component holds the application context module and builds
 * API clients, data stores, repositories, the telecom manager and other shared objects only when
 * they are first requested. Child components for retained activities, activities, fragments,
 * views, view models and services reach back into the root for those objects. Objects wrapped in
 * DoubleCheck are built on first get() and then reused for the life of the root component. Every
 * Retrofit client, every repository, and every data store except SystemSettingsDataStoreImpl is
 * built anew on each request instead. Each component is created through a builder that rejects
 * null input and throws if a required value is unset, and view models are looked up by class-name
 * strings and built by an integer-keyed switch.
 */
package com.zenvavo.android.di;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.renmebex.info.device.DeviceInfoModule_ProvideDeviceInformationFactory;
import com.renmebex.info.device.DeviceInformation;
import com.renmebex.utils.crashlytics.CrashlyticsUtils;
import com.renmebex.utils.crashlytics.CrashlyticsModule_ProvideCrashlyticsUtilsFactory;
import com.zenvavo.android.data.api.billing.BillingApi;
import com.zenvavo.android.data.api.call.CallHistoryApi;
import com.zenvavo.android.data.api.chatroom.ChatRoomApi;
import com.zenvavo.android.data.api.chatroom.ChatRoomSelectableApi;
import com.zenvavo.android.data.api.contact.ContactApi;
import com.zenvavo.android.data.api.opening.OpeningApi;
import com.zenvavo.android.data.api.organization.OrganizationApi;
import com.zenvavo.android.data.api.setting.CallMeApi;
import com.zenvavo.android.data.api.user.AccountsBasicApi;
import com.zenvavo.android.data.api.user.AccountsBearerApi;
import com.zenvavo.android.data.api.user.AuthenticationApi;
import com.zenvavo.android.data.api.user.SigningApi;
import com.zenvavo.android.data.dataStore.SystemSettingsDataStoreImpl;
import com.zenvavo.android.data.dataStore.accounts.AccountsDataStore;
import com.zenvavo.android.data.dataStore.accounts.AccountsDataStoreImpl;
import com.zenvavo.android.data.dataStore.setting.SettingDataStoreImpl;
import com.zenvavo.android.data.dataStore.token.TokenDataStore;
import com.zenvavo.android.data.dataStore.token.TokenDataStoreImpl;
import com.zenvavo.android.data.service.deeplink.DeepLinkActivity;
import com.zenvavo.android.data.service.fcm.incomingcall.IncomingCallLockScreenActivity;
import com.zenvavo.android.data.service.fcm.incomingcall.IncomingCallNotiScreenAcceptActivity;
import com.zenvavo.android.data.service.telecom.XPhoneConnectionService;
import com.zenvavo.android.data.service.telecom.XPhoneConnectionService_MembersInjector;
import com.zenvavo.android.data.service.telecom.XPhoneStateReceiver;
import com.zenvavo.android.data.service.telecom.XPhoneStateReceiver_MembersInjector;
import com.zenvavo.android.data.service.telecom.manager.XPhoneTelecomManager;
import com.zenvavo.android.data.service.telecom.manager.XPhoneTelecomManagerImpl;
import com.zenvavo.android.di.module.CoroutineDispatchersModule_ProvidesIoDispatcherFactory;
import com.zenvavo.android.di.module.CoroutinesScopesModule_ProvidesIoCoroutineScopeFactory;
import com.zenvavo.android.di.module.BridenexModule_ProvideBridenexFactory;
import com.zenvavo.android.di.module.network.ApiModule_ProvideAccountsBasicApiFactory;
import com.zenvavo.android.di.module.network.ApiModule_ProvideAccountsBearerApiFactory;
import com.zenvavo.android.di.module.network.ApiModule_ProvideAuthenticationApiFactory;
import com.zenvavo.android.di.module.network.ApiModule_ProvideBillingApiFactory;
import com.zenvavo.android.di.module.network.ApiModule_ProvideCallHistoryApiFactory;
import com.zenvavo.android.di.module.network.ApiModule_ProvideCallMeApiFactory;
import com.zenvavo.android.di.module.network.ApiModule_ProvideConcatApiFactory;
import com.zenvavo.android.di.module.network.ApiModule_ProvideMessageApiFactory;
import com.zenvavo.android.di.module.network.ApiModule_ProvideOpeningApiFactory;
import com.zenvavo.android.di.module.network.ApiModule_ProvideOrganizationApiFactory;
import com.zenvavo.android.di.module.network.ApiModule_ProvideSelectableMessageApiFactory;
import com.zenvavo.android.di.module.network.ApiModule_ProvideSigningApiFactory;
import com.zenvavo.android.di.module.network.RetrofitModule_ProvideBasicRetrofitFactory;
import com.zenvavo.android.di.module.network.RetrofitModule_ProvideBearerCallSelectableRetrofitFactory;
import com.zenvavo.android.di.module.network.RetrofitModule_ProvideBearerMessageSelectableRetrofitFactory;
import com.zenvavo.android.di.module.network.RetrofitModule_ProvideBearerRetrofitFactory;
import com.zenvavo.android.domain.repository.accounts.AccountsRepository;
import com.zenvavo.android.domain.repository.accounts.AccountsRepositoryImpl;
import com.zenvavo.android.domain.repository.accounts.AuthRepositoryImpl;
import com.zenvavo.android.domain.repository.accounts.SigningRepositoryImpl;
import com.zenvavo.android.domain.repository.billing.BillingRepositoryImpl;
import com.zenvavo.android.domain.repository.call.CallHistoryRepositoryImpl;
import com.zenvavo.android.domain.repository.contact.ContactRepositoryImpl;
import com.zenvavo.android.domain.repository.message.MessageRepositoryImpl;
import com.zenvavo.android.domain.repository.message.MessageSelectableRepository;
import com.zenvavo.android.domain.repository.message.MessageSelectableRepositoryImpl;
import com.zenvavo.android.domain.repository.opening.OpeningRepositoryImpl;
import com.zenvavo.android.domain.repository.organization.OrganizationRepositoryImpl;
import com.zenvavo.android.domain.repository.setting.CallMeRepositoryImpl;
import com.zenvavo.android.presentation.accounts.viewmodel.auth.AuthViewModel;
import com.zenvavo.android.presentation.accounts.viewmodel.auth.AuthViewModelShared;
import com.zenvavo.android.presentation.accounts.viewmodel.auth.AuthViewModel_HiltModules;
import com.zenvavo.android.presentation.accounts.viewmodel.signing.SigningViewModel;
import com.zenvavo.android.presentation.accounts.viewmodel.signing.SigningViewModel_HiltModules;
import com.zenvavo.android.presentation.activity.MainActivity;
import com.zenvavo.android.presentation.activity.MainActivity_MembersInjector;
import com.zenvavo.android.presentation.call.viewmodel.CallViewModel;
import com.zenvavo.android.presentation.call.viewmodel.CallViewModel_HiltModules;
import com.zenvavo.android.presentation.callme.viewmodel.CallMeViewModel;
import com.zenvavo.android.presentation.callme.viewmodel.CallMeViewModel_HiltModules;
import com.zenvavo.android.presentation.contacts.viewmodel.ContactViewModel;
import com.zenvavo.android.presentation.contacts.viewmodel.ContactViewModel_HiltModules;
import com.zenvavo.android.presentation.group.viewmodel.GroupViewModel;
import com.zenvavo.android.presentation.group.viewmodel.GroupViewModel_HiltModules;
import com.zenvavo.android.presentation.groupcall.viewmodel.GroupCallViewModel;
import com.zenvavo.android.presentation.groupcall.viewmodel.GroupCallViewModel_HiltModules;
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel;
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel_HiltModules;
import com.zenvavo.android.presentation.message.viewmodel.MessageViewModel;
import com.zenvavo.android.presentation.message.viewmodel.MessageViewModel_HiltModules;
import com.zenvavo.android.presentation.onboarding.viewmodel.OpeningViewModel;
import com.zenvavo.android.presentation.onboarding.viewmodel.OpeningViewModel_HiltModules;
import com.zenvavo.android.presentation.payment.viewModel.PaymentViewModel;
import com.zenvavo.android.presentation.payment.viewModel.PaymentViewModel_HiltModules;
import com.zenvavo.android.presentation.recents.viewmodel.RecentCallViewModel;
import com.zenvavo.android.presentation.recents.viewmodel.RecentCallViewModel_HiltModules;
import com.zenvavo.android.presentation.settings.account.viewmodel.AccountSettingViewModel;
import com.zenvavo.android.presentation.settings.account.viewmodel.AccountSettingViewModel_HiltModules;
import com.zenvavo.android.presentation.settings.viewmodel.SettingViewModel;
import com.zenvavo.android.presentation.settings.viewmodel.SettingViewModel_HiltModules;
import com.zenvavo.android.presentation.videoCall.VideoCallViewModel;
import com.zenvavo.android.presentation.videoCall.VideoCallViewModel_HiltModules;
import com.zenvavo.android.presentation.workspace.viewmodel.WorkspaceViewModel;
import com.zenvavo.android.presentation.workspace.viewmodel.WorkspaceViewModel_HiltModules;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.bridenex.sdk.Bridenex;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;
import retrofit2.Retrofit;

/**
 * The unchecked and raw-type warnings are silenced for three reasons: each SwitchingProvider casts
 * what it builds to T, the telecom manager provider is cast to a raw Provider, and the map
 * builders are used as raw types.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerMailringXApplication_HiltComponents_SingletonC {
  // No instances exist. Because the constructor is private, the class only groups the builder and
  // the component implementations, and builder() is the way in.
  private DaggerMailringXApplication_HiltComponents_SingletonC() {
  }

  // Returns a fresh builder on each call. Builders share nothing, so each one that is built leads
  // to its own graph with its own cached singletons.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the only input the root component needs, the application context module. Every
  // context-taking object in the graph is built from it, including the data stores, Bridenex,
  // DeviceInformation and SystemSettingsDataStoreImpl.
  @SuppressWarnings("KotlinInternal")
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * checkNotNull rejects null at once, so a missing module fails at this call rather than deep
     * inside a later build. Calling the method again replaces the earlier module.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Each build() creates a separate SingletonCImpl. Objects cached by one component's
     * DoubleCheck providers are not visible to another, so two builds mean two SigningApi
     * instances, two telecom managers, and so on.
     */
    public MailringXApplication_HiltComponents.SingletonC build() {
      // Throws an IllegalStateException if applicationContextModule(...) was never called, because
      // nothing in the graph that needs a context could be built without it.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Root component. It owns the application context module and the DoubleCheck providers that hold
  // app-wide single instances, and it injects the application and the phone-state receiver. It
  // passes itself to every child builder, so the children resolve shared objects from it.
  @SuppressWarnings("KotlinInternal")
  public static final class SingletonCImpl extends MailringXApplication_HiltComponents.SingletonC {
    /**
     * Kept so that the unscoped factory methods and the SwitchingProvider cases can ask it for the
     * application context each time they build a store, the SDK object or device information.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self reference handed to SwitchingProvider and to child builders. Through it they call this
     * component's private factory methods and read its provider fields.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Cached SigningApi. Besides its own repository, it is handed to every bearer Retrofit client,
     * so the first bearer client ever built also builds this API and the basic client under it.
     */
    private Provider<SigningApi> provideSigningApiProvider;

    /**
     * Cached once built. It is the only consumer of the message-selectable bearer client, so that
     * client is built at most once through this path.
     */
    private Provider<ChatRoomSelectableApi> provideSelectableMessageApiProvider;

    private Provider<AccountsBasicApi> provideAccountsBasicApiProvider;

    private Provider<AccountsBearerApi> provideAccountsBearerApiProvider;

    private Provider<Bridenex> provideBridenexProvider;

    private Provider<CoroutineScope> providesIoCoroutineScopeProvider;

    /**
     * Interface-typed, cached handle to the telecom manager. Every consumer in this file reads
     * this field: the application, the receiver, the connection service, and the call, group-call
     * and opening view models. They therefore all share one XPhoneTelecomManagerImpl.
     */
    private Provider<XPhoneTelecomManager> getXPhoneTelecomManagerProvider;

    /**
     * The one data store held as a single instance. The account, token and setting stores are
     * created per request instead.
     */
    private Provider<SystemSettingsDataStoreImpl> systemSettingsDataStoreImplProvider;

    /**
     * Cached. CallHistoryApi is the only API built on the call-selectable bearer client, so that
     * client exists once per root component.
     */
    private Provider<CallHistoryApi> provideCallHistoryApiProvider;

    /**
     * Cached, so every AuthViewModel created by any view-model component receives the same
     * AuthViewModelShared object and sees whatever state it holds.
     */
    private Provider<AuthViewModelShared> authViewModelSharedProvider;

    private Provider<AuthenticationApi> provideAuthenticationApiProvider;

    private Provider<CallMeApi> provideCallMeApiProvider;

    private Provider<ContactApi> provideConcatApiProvider;

    private Provider<ChatRoomApi> provideMessageApiProvider;

    private Provider<OrganizationApi> provideOrganizationApiProvider;

    private Provider<OpeningApi> provideOpeningApiProvider;

    private Provider<BillingApi> provideBillingApiProvider;

    /**
     * Cached. Its first get() also builds DeviceInformation through the sibling provider if that
     * has not been built yet.
     */
    private Provider<CrashlyticsUtils> provideCrashlyticsUtilsProvider;

    private Provider<DeviceInformation> provideDeviceInformationProvider;

    /**
     * Unscoped provider for case 5, so each direct get() would build a new manager. In this file
     * it is read only once, to feed the DoubleCheck wrapper stored in
     * getXPhoneTelecomManagerProvider.
     */
    private Provider<XPhoneTelecomManagerImpl> xPhoneTelecomManagerImplProvider;

    /**
     * Stores the module before initialize runs. The providers made there only capture this
     * component and read the module later, so constructing the root builds no dependency at all.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Builds a new AccountsDataStoreImpl from the application context on each call. Each of these
     * gets a separate instance: the application, MainActivity, getAccountDataStore(), the main
     * bearer client, and 13 of the 16 view models.
     */
    private AccountsDataStoreImpl accountsDataStoreImpl() {
      return new AccountsDataStoreImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * This is unscoped, and so is everything it builds except the three API singletons. Arguments
     * are evaluated left to right. On the very first call: bearerRetrofitRetrofit() makes client
     * 1. The first SigningApi get() inside it makes basic client 2. The AccountsBasicApi get()
     * makes basic client 3. The AccountsBearerApi get() makes bearer client 4, which reuses the
     * cached SigningApi. That is four Retrofits and four TokenDataStoreImpls. Every later
     * call builds just one new bearer client and its stores.
     */
    private AccountsRepositoryImpl accountsRepositoryImpl() {
      return new AccountsRepositoryImpl(bearerRetrofitRetrofit(), provideAccountsBasicApiProvider.get(), provideAccountsBearerApiProvider.get());
    }

    /**
     * A new repository on each call, over two cached APIs. The first call builds AuthenticationApi
     * on its own basic client and, if still absent, SigningApi on another basic client.
     */
    private AuthRepositoryImpl authRepositoryImpl() {
      return new AuthRepositoryImpl(provideAuthenticationApiProvider.get(), provideSigningApiProvider.get());
    }

    /**
     * None of these four client methods is cached. Each call builds a new Retrofit, and also
     * a new TokenDataStoreImpl (plus an AccountsDataStoreImpl for the bearer client). The API
     * singletons call them only once each, but repository methods that call them directly do so on
     * every call.
     */
    private Retrofit basicRetrofitRetrofit() {
      return RetrofitModule_ProvideBasicRetrofitFactory.provideBasicRetrofit(tokenDataStoreImpl());
    }

    /**
     * Client behind CallHistoryApi. It takes a fresh token store and the cached SigningApi but no
     * account store, unlike the main bearer client.
     */
    private Retrofit bearerCallSelectableRetrofitRetrofit() {
      return RetrofitModule_ProvideBearerCallSelectableRetrofitFactory.provideBearerCallSelectableRetrofit(tokenDataStoreImpl(), provideSigningApiProvider.get());
    }

    /**
     * Same inputs as the call-selectable client, but made through its own module method. It feeds
     * only the selectable chat-room API in case 0.
     */
    private Retrofit bearerMessageSelectableRetrofitRetrofit() {
      return RetrofitModule_ProvideBearerMessageSelectableRetrofitFactory.provideBearerMessageSelectableRetrofit(tokenDataStoreImpl(), provideSigningApiProvider.get());
    }

    /**
     * The main bearer client, and the only one given an account store. Seven call sites use it:
     * the AccountsBearerApi, CallMe, Contact, ChatRoom, Organization and Billing cases, plus
     * accountsRepositoryImpl directly. The argument order means the account store is built, then
     * the token store, then SigningApi is fetched.
     */
    private Retrofit bearerRetrofitRetrofit() {
      return RetrofitModule_ProvideBearerRetrofitFactory.provideBearerRetrofit(accountsDataStoreImpl(), tokenDataStoreImpl(), provideSigningApiProvider.get());
    }

    /**
     * A new repository on each call. The BillingApi under it is cached and is first built on a
     * main bearer client.
     */
    private BillingRepositoryImpl billingRepositoryImpl() {
      return new BillingRepositoryImpl(provideBillingApiProvider.get());
    }

    /**
     * Called both when the application is injected and for each CallViewModel, so those hold
     * separate repositories over the one cached CallHistoryApi.
     */
    private CallHistoryRepositoryImpl callHistoryRepositoryImpl() {
      return new CallHistoryRepositoryImpl(provideCallHistoryApiProvider.get());
    }

    /**
     * Only CallMeViewModel requests this. Each instance gets a new repository, and all of them
     * share the cached CallMeApi.
     */
    private CallMeRepositoryImpl callMeRepositoryImpl() {
      return new CallMeRepositoryImpl(provideCallMeApiProvider.get());
    }

    /**
     * Requested by the contact, home, recent-call and settings view models. Each gets its own
     * repository, all over one cached ContactApi.
     */
    private ContactRepositoryImpl contactRepositoryImpl() {
      return new ContactRepositoryImpl(provideConcatApiProvider.get());
    }

    /**
     * Only assigns providers, and no get() runs here, so the order of assignments does not decide
     * the order in which objects are built. Cases read sibling providers through singletonCImpl
     * fields when get() is called later; case 17, for example, reads
     * provideDeviceInformationProvider. All fields are therefore set before any of them is used,
     * which holds once the constructor returns.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Each DoubleCheck wrapper runs its SwitchingProvider on the first get() and returns that
      // same object afterwards, with locking so that concurrent first calls still yield one
      // instance. The id selects the switch case in SwitchingProvider.get(); id 1 here builds
      // SigningApi from a basic client.
      this.provideSigningApiProvider = DoubleCheck.provider(new SwitchingProvider<SigningApi>(singletonCImpl, 1));
      this.provideSelectableMessageApiProvider = DoubleCheck.provider(new SwitchingProvider<ChatRoomSelectableApi>(singletonCImpl, 0));
      this.provideAccountsBasicApiProvider = DoubleCheck.provider(new SwitchingProvider<AccountsBasicApi>(singletonCImpl, 2));
      this.provideAccountsBearerApiProvider = DoubleCheck.provider(new SwitchingProvider<AccountsBearerApi>(singletonCImpl, 3));
      this.provideBridenexProvider = DoubleCheck.provider(new SwitchingProvider<Bridenex>(singletonCImpl, 4));
      // Kept unwrapped, then wrapped on the next line. The raw cast lets a DoubleCheck over the
      // implementation type serve as the interface-typed provider, without a second case in the
      // switch.
      this.xPhoneTelecomManagerImplProvider = new SwitchingProvider<XPhoneTelecomManagerImpl>(singletonCImpl, 5);
      this.getXPhoneTelecomManagerProvider = DoubleCheck.provider((Provider) xPhoneTelecomManagerImplProvider);
      this.providesIoCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonCImpl, 6));
      this.systemSettingsDataStoreImplProvider = DoubleCheck.provider(new SwitchingProvider<SystemSettingsDataStoreImpl>(singletonCImpl, 7));
      this.provideCallHistoryApiProvider = DoubleCheck.provider(new SwitchingProvider<CallHistoryApi>(singletonCImpl, 8));
      this.authViewModelSharedProvider = DoubleCheck.provider(new SwitchingProvider<AuthViewModelShared>(singletonCImpl, 9));
      this.provideAuthenticationApiProvider = DoubleCheck.provider(new SwitchingProvider<AuthenticationApi>(singletonCImpl, 10));
      this.provideCallMeApiProvider = DoubleCheck.provider(new SwitchingProvider<CallMeApi>(singletonCImpl, 11));
      this.provideConcatApiProvider = DoubleCheck.provider(new SwitchingProvider<ContactApi>(singletonCImpl, 12));
      this.provideMessageApiProvider = DoubleCheck.provider(new SwitchingProvider<ChatRoomApi>(singletonCImpl, 13));
      this.provideOrganizationApiProvider = DoubleCheck.provider(new SwitchingProvider<OrganizationApi>(singletonCImpl, 14));
      this.provideOpeningApiProvider = DoubleCheck.provider(new SwitchingProvider<OpeningApi>(singletonCImpl, 15));
      this.provideBillingApiProvider = DoubleCheck.provider(new SwitchingProvider<BillingApi>(singletonCImpl, 16));
      // Ids 18 and 17 are assigned in reverse order. That is harmless because neither provider is
      // invoked while initialize runs.
      this.provideDeviceInformationProvider = DoubleCheck.provider(new SwitchingProvider<DeviceInformation>(singletonCImpl, 18));
      this.provideCrashlyticsUtilsProvider = DoubleCheck.provider(new SwitchingProvider<CrashlyticsUtils>(singletonCImpl, 17));
    }

    /**
     * Fills the application's injected fields by delegating to the private helper that lists them.
     */
    @Override
    public void injectMailringXApplication(MailringXApplication mailringXApplication) {
      injectMailringXApplication2(mailringXApplication);
    }

    /**
     * Fills the receiver's fields. Injecting a receiver again gives it the same cached Bridenex
     * and telecom manager as before, along with a freshly requested dispatcher.
     */
    @Override
    public void injectXPhoneStateReceiver(XPhoneStateReceiver xPhoneStateReceiver) {
      injectXPhoneStateReceiver2(xPhoneStateReceiver);
    }

    /**
     * No values are contributed to this set, so the library falls back to its default for the
     * fragment context setting.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    /**
     * Each call returns a new retained-activity builder bound to this root. A
     * SavedStateHandleHolder must be set on it before build().
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Each call returns a new service builder. The service component it builds has only this root
     * as its parent, so it reaches root-level objects only.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * On a cold graph, the repository step builds CallHistoryApi. That builds the call-selectable
     * client and, through it, SigningApi with its basic client. This first injection therefore
     * creates two Retrofit clients and three token stores in total.
     */
    private MailringXApplication injectMailringXApplication2(MailringXApplication instance) {
      // The scope is built once in case 6 from the IO dispatcher, and later injections get that
      // same scope.
      MailringXApplication_MembersInjector.injectIoScope(instance, providesIoCoroutineScopeProvider.get());
      MailringXApplication_MembersInjector.injectSystemSettingsDataStore(instance, systemSettingsDataStoreImplProvider.get());
      // These three stores are new objects, distinct from the ones given to view models and
      // Retrofit clients. Whether they see the same persisted data depends on the store classes
      // themselves.
      MailringXApplication_MembersInjector.injectTokenDataStore(instance, tokenDataStoreImpl());
      MailringXApplication_MembersInjector.injectSettingDataStore(instance, settingDataStoreImpl());
      MailringXApplication_MembersInjector.injectAccountsDataStore(instance, accountsDataStoreImpl());
      MailringXApplication_MembersInjector.injectCallHistoryRepository(instance, callHistoryRepositoryImpl());
      // The same telecom manager object that the receiver, the connection service and the
      // call-related view models receive.
      MailringXApplication_MembersInjector.injectTelecomManager(instance, getXPhoneTelecomManagerProvider.get());
      return instance;
    }

    /**
     * The IO dispatcher is requested from its module on each injection. Bridenex and the telecom
     * manager come from the singleton caches, so the receiver shares them with every other
     * consumer.
     */
    private XPhoneStateReceiver injectXPhoneStateReceiver2(XPhoneStateReceiver instance) {
      XPhoneStateReceiver_MembersInjector.injectIoDispatcher(instance, CoroutineDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
      XPhoneStateReceiver_MembersInjector.injectBridenex(instance, provideBridenexProvider.get());
      XPhoneStateReceiver_MembersInjector.injectXphoneTelecomManager(instance, getXPhoneTelecomManagerProvider.get());
      return instance;
    }

    /**
     * Used by the contact and message view models. Each gets a new repository over the one cached
     * ChatRoomApi.
     */
    private MessageRepositoryImpl messageRepositoryImpl() {
      return new MessageRepositoryImpl(provideMessageApiProvider.get());
    }

    /**
     * Created per call, including on each getMessageSelectableRepository() request. All of these
     * share the cached selectable chat-room API.
     */
    private MessageSelectableRepositoryImpl messageSelectableRepositoryImpl() {
      return new MessageSelectableRepositoryImpl(provideSelectableMessageApiProvider.get());
    }

    /**
     * Only OpeningViewModel uses it. Its OpeningApi sits on a basic client, so building it never
     * forces SigningApi into existence.
     */
    private OpeningRepositoryImpl openingRepositoryImpl() {
      return new OpeningRepositoryImpl(provideOpeningApiProvider.get());
    }

    /**
     * Takes both the organization and the contact API. A first request can therefore build two
     * main bearer clients, plus SigningApi if it is still absent.
     */
    private OrganizationRepositoryImpl organizationRepositoryImpl() {
      return new OrganizationRepositoryImpl(provideOrganizationApiProvider.get(), provideConcatApiProvider.get());
    }

    /**
     * A new store on each call. The application, CallViewModel, OpeningViewModel and
     * SettingViewModel each hold their own.
     */
    private SettingDataStoreImpl settingDataStoreImpl() {
      return new SettingDataStoreImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * A new repository on each call, around the cached SigningApi. The auth and signing view
     * models request it.
     */
    private SigningRepositoryImpl signingRepositoryImpl() {
      return new SigningRepositoryImpl(provideSigningApiProvider.get());
    }

    /**
     * A new store on each call. Besides the application, the view models and getTokenDataStore(),
     * all four Retrofit methods call it, so every new client carries its own token store.
     */
    private TokenDataStoreImpl tokenDataStoreImpl() {
      return new TokenDataStoreImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Accessor for callers outside injection. Like the other store accessors here, it returns a
     * new object each time rather than a shared one.
     */
    @Override
    public AccountsDataStore getAccountDataStore() {
      return accountsDataStoreImpl();
    }

    /**
     * Each call returns a new repository and, as accountsRepositoryImpl shows, a new main bearer
     * client with its two stores.
     */
    @Override
    public AccountsRepository getAccountsRepository() {
      return accountsRepositoryImpl();
    }

    /**
     * A new repository on each call, backed by the single cached selectable chat-room API.
     */
    @Override
    public MessageSelectableRepository getMessageSelectableRepository() {
      return messageSelectableRepositoryImpl();
    }

    /**
     * A new token store on each call, separate from those inside the Retrofit clients and the view
     * models.
     */
    @Override
    public TokenDataStore getTokenDataStore() {
      return tokenDataStoreImpl();
    }

    /**
     * One provider class serves all root bindings, and the id fixed at construction decides what
     * get() builds. It keeps no result itself; reuse comes only from the DoubleCheck around it, so
     * a bare instance builds anew on every get().
     */
    @SuppressWarnings("KotlinInternal")
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Must equal one of the cases in get(). An unmatched id fails only when get() is called, not
       * when the provider is created.
       */
      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Cases call back into singletonCImpl for clients and sibling providers, so building one
        // object can build others. The first get() for id 0 builds the message-selectable client,
        // which needs SigningApi (id 1) and therefore its basic client as well.
        switch (id) {
          case 0: // com.zenvavo.android.data.api.chatroom.ChatRoomSelectableApi 
          return (T) ApiModule_ProvideSelectableMessageApiFactory.provideSelectableMessageApi(singletonCImpl.bearerMessageSelectableRetrofitRetrofit());

          case 1: // com.zenvavo.android.data.api.user.SigningApi 
          // Built on a basic client. A bearer client here would need SigningApi in order to build
          // SigningApi.
          return (T) ApiModule_ProvideSigningApiFactory.provideSigningApi(singletonCImpl.basicRetrofitRetrofit());

          case 2: // com.zenvavo.android.data.api.user.AccountsBasicApi 
          return (T) ApiModule_ProvideAccountsBasicApiFactory.provideAccountsBasicApi(singletonCImpl.basicRetrofitRetrofit());

          case 3: // com.zenvavo.android.data.api.user.AccountsBearerApi 
          return (T) ApiModule_ProvideAccountsBearerApiFactory.provideAccountsBearerApi(singletonCImpl.bearerRetrofitRetrofit());

          case 4: // io.bridenex.sdk.Bridenex 
          // Needs only the application context. Being cached, it gives the receiver the same SDK
          // object on every injection.
          return (T) BridenexModule_ProvideBridenexFactory.provideBridenex(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 5: // com.zenvavo.android.data.service.telecom.manager.XPhoneTelecomManagerImpl 
          // The manager gets the IO dispatcher from its module at build time, and because of the
          // DoubleCheck wrapper this case runs once per root.
          return (T) new XPhoneTelecomManagerImpl(CoroutineDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

          case 6: // coroutine.CoroutineScope 
          // The dispatcher is requested from its module again in this case, and the resulting
          // scope is cached by provider id 6.
          return (T) CoroutinesScopesModule_ProvidesIoCoroutineScopeFactory.providesIoCoroutineScope(CoroutineDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

          case 7: // com.zenvavo.android.data.dataStore.SystemSettingsDataStoreImpl 
          return (T) new SystemSettingsDataStoreImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 8: // com.zenvavo.android.data.api.call.CallHistoryApi 
          // Shares the SigningApi, which the call-selectable client receives alongside a fresh
          // token store.
          return (T) ApiModule_ProvideCallHistoryApiFactory.provideCallHistoryApi(singletonCImpl.bearerCallSelectableRetrofitRetrofit());

          case 9: // com.zenvavo.android.presentation.accounts.viewmodel.auth.AuthViewModelShared 
          return (T) new AuthViewModelShared();

          case 10: // com.zenvavo.android.data.api.user.AuthenticationApi 
          // Uses its own basic client, separate from the one under SigningApi, because each
          // basicRetrofitRetrofit() call builds a new client.
          return (T) ApiModule_ProvideAuthenticationApiFactory.provideAuthenticationApi(singletonCImpl.basicRetrofitRetrofit());

          case 11: // com.zenvavo.android.data.api.setting.CallMeApi 
          return (T) ApiModule_ProvideCallMeApiFactory.provideCallMeApi(singletonCImpl.bearerRetrofitRetrofit());

          case 12: // com.zenvavo.android.data.api.contact.ContactApi 
          return (T) ApiModule_ProvideConcatApiFactory.provideConcatApi(singletonCImpl.bearerRetrofitRetrofit());

          case 13: // com.zenvavo.android.data.api.chatroom.ChatRoomApi 
          return (T) ApiModule_ProvideMessageApiFactory.provideMessageApi(singletonCImpl.bearerRetrofitRetrofit());

          case 14: // com.zenvavo.android.data.api.organization.OrganizationApi 
          return (T) ApiModule_ProvideOrganizationApiFactory.provideOrganizationApi(singletonCImpl.bearerRetrofitRetrofit());

          case 15: // com.zenvavo.android.data.api.opening.OpeningApi 
          return (T) ApiModule_ProvideOpeningApiFactory.provideOpeningApi(singletonCImpl.basicRetrofitRetrofit());

          case 16: // com.zenvavo.android.data.api.billing.BillingApi 
          return (T) ApiModule_ProvideBillingApiFactory.provideBillingApi(singletonCImpl.bearerRetrofitRetrofit());

          case 17: // com.renmebex.utils.crashlytics.CrashlyticsUtils 
          // Reads the device-information provider at call time. The first CrashlyticsUtils
          // therefore triggers case 18 if DeviceInformation has not been built yet.
          return (T) CrashlyticsModule_ProvideCrashlyticsUtilsFactory.provideCrashlyticsUtils(singletonCImpl.provideDeviceInformationProvider.get());

          case 18: // com.renmebex.info.device.DeviceInformation 
          return (T) DeviceInfoModule_ProvideDeviceInformationFactory.provideDeviceInformation(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Reached only for an id with no case above, and the id is included in the error.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Builds a retained-activity component. A SavedStateHandleHolder is required, and each build()
  // yields a new component with its own lifecycle cache.
  @SuppressWarnings("KotlinInternal")
  public static final class ActivityRetainedCBuilder implements MailringXApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public MailringXApplication_HiltComponents.ActivityRetainedC build() {
      // Throws if savedStateHandleHolder(...) was never called.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Builds an activity component under the retained component that created this builder. The
  // activity must be set first or build() throws.
  @SuppressWarnings("KotlinInternal")
  public static final class ActivityCBuilder implements MailringXApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MailringXApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Builds a fragment component tied to the activity and retained components that created this
  // builder. The fragment must be set before build().
  @SuppressWarnings("KotlinInternal")
  public static final class FragmentCBuilder implements MailringXApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MailringXApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builds a component for a view inside a fragment, carrying the full chain of parents down to
  // that fragment.
  @SuppressWarnings("KotlinInternal")
  public static final class ViewWithFragmentCBuilder implements MailringXApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MailringXApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builds a component for a view attached directly to an activity, with no fragment parent.
  @SuppressWarnings("KotlinInternal")
  public static final class ViewCBuilder implements MailringXApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MailringXApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Collects the two inputs a view-model component needs. Both must be set before build(), which
  // checks the handle first and the lifecycle second.
  @SuppressWarnings("KotlinInternal")
  public static final class ViewModelCBuilder implements MailringXApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Each build() yields a new ViewModelCImpl with new providers, and nothing is carried over
     * between builds.
     */
    @Override
    public MailringXApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Builds a service component from the root alone. The service must be set before build().
  @SuppressWarnings("KotlinInternal")
  public static final class ServiceCBuilder implements MailringXApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MailringXApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Holds references to the root, retained, activity and fragment components, and offers no
  // bindings or injections of its own.
  @SuppressWarnings("KotlinInternal")
  public static final class ViewWithFragmentCImpl extends MailringXApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Fragment-level component. It adds no objects of its own and hands view-model creation to its
  // activity component.
  @SuppressWarnings("KotlinInternal")
  public static final class FragmentCImpl extends MailringXApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity, so fragments use the same view-model key set and a view-model
     * builder tied to the same retained component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes itself as the fragment parent, so the view component keeps the whole chain.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  // View component directly under an activity. Like the fragment-view component, it only holds its
  // parents.
  @SuppressWarnings("KotlinInternal")
  public static final class ViewCImpl extends MailringXApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Activity component. It supplies the view-model key set and factory and builders for fragment,
  // view and view-model components. It also injects four activity types, of which only
  // MainActivity receives a field.
  @SuppressWarnings("KotlinInternal")
  public static final class ActivityCImpl extends MailringXApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Lists the 16 view-model classes that can be created through injection. They are keyed by
     * class-name strings from LazyClassKeyProvider, which LazyClassKeyMap resolves to class keys
     * on lookup, so the classes are not touched while the map is built.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Sized for the 16 entries below. A new view model needs an entry here and a matching
      // provider entry in ViewModelCImpl.getHiltViewModelMap().
      MapBuilder builder = MapBuilder.newMapBuilder(16);
      builder.put(LazyClassKeyProvider.AccountSettingViewModel, AccountSettingViewModel_HiltModules.KeyModule.provide());
      builder.put(LazyClassKeyProvider.AuthViewModel, AuthViewModel_HiltModules.KeyModule.provide());
      builder.put(LazyClassKeyProvider.CallMeViewModel, CallMeViewModel_HiltModules.KeyModule.provide());
      builder.put(LazyClassKeyProvider.CallViewModel, CallViewModel_HiltModules.KeyModule.provide());
      builder.put(LazyClassKeyProvider.ContactViewModel, ContactViewModel_HiltModules.KeyModule.provide());
      builder.put(LazyClassKeyProvider.GroupCallViewModel, GroupCallViewModel_HiltModules.KeyModule.provide());
      builder.put(LazyClassKeyProvider.GroupViewModel, GroupViewModel_HiltModules.KeyModule.provide());
      builder.put(LazyClassKeyProvider.HomeViewModel, HomeViewModel_HiltModules.KeyModule.provide());
      builder.put(LazyClassKeyProvider.MessageViewModel, MessageViewModel_HiltModules.KeyModule.provide());
      builder.put(LazyClassKeyProvider.OpeningViewModel, OpeningViewModel_HiltModules.KeyModule.provide());
      builder.put(LazyClassKeyProvider.PaymentViewModel, PaymentViewModel_HiltModules.KeyModule.provide());
      builder.put(LazyClassKeyProvider.RecentCallViewModel, RecentCallViewModel_HiltModules.KeyModule.provide());
      builder.put(LazyClassKeyProvider.SettingViewModel, SettingViewModel_HiltModules.KeyModule.provide());
      builder.put(LazyClassKeyProvider.SigningViewModel, SigningViewModel_HiltModules.KeyModule.provide());
      builder.put(LazyClassKeyProvider.VideoCallViewModel, VideoCallViewModel_HiltModules.KeyModule.provide());
      builder.put(LazyClassKeyProvider.WorkspaceViewModel, WorkspaceViewModel_HiltModules.KeyModule.provide());
      // The map is rebuilt on every call; nothing in this class caches it.
      return LazyClassKeyMap.of(builder.build());
    }

    /**
     * Each call returns a new builder bound to this activity's retained component. View models
     * created through it therefore share that retained parent.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this activity component down, so fragments built from it resolve view models
      // through it.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * No fields are injected into this activity; the method exists as an entry point of the
     * activity component.
     */
    @Override
    public void injectDeepLinkActivity(DeepLinkActivity deepLinkActivity) {
    }

    /**
     * Nothing is injected here either.
     */
    @Override
    public void injectIncomingCallLockScreenActivity(
        IncomingCallLockScreenActivity incomingCallLockScreenActivity) {
    }

    /**
     * Nothing is injected here either.
     */
    @Override
    public void injectIncomingCallNotiScreenAcceptActivity(
        IncomingCallNotiScreenAcceptActivity incomingCallNotiScreenAcceptActivity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    /**
     * Gives MainActivity a new account store of its own, separate from the ones held by view
     * models.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectAccountsDataStore(instance, singletonCImpl.accountsDataStoreImpl());
      return instance;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Rebuilds the key map and creates a new view-model builder on every call. The handle and
      // lifecycle of a particular view model are set on that builder later, before it builds a
      // component.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Each string is the fully qualified name of a view-model class, paired with a field of that
     * class's type below. Both must be kept in step when a view model is added or renamed.
     */
    @IdentifierNameString
    public static final class LazyClassKeyProvider {
      static String SigningViewModel = "com.zenvavo.android.presentation.accounts.viewmodel.signing.SigningViewModel";

      static String GroupViewModel = "com.zenvavo.android.presentation.group.viewmodel.GroupViewModel";

      static String MessageViewModel = "com.zenvavo.android.presentation.message.viewmodel.MessageViewModel";

      static String CallViewModel = "com.zenvavo.android.presentation.call.viewmodel.CallViewModel";

      static String VideoCallViewModel = "com.zenvavo.android.presentation.videoCall.VideoCallViewModel";

      static String PaymentViewModel = "com.zenvavo.android.presentation.payment.viewModel.PaymentViewModel";

      static String AccountSettingViewModel = "com.zenvavo.android.presentation.settings.account.viewmodel.AccountSettingViewModel";

      static String RecentCallViewModel = "com.zenvavo.android.presentation.recents.viewmodel.RecentCallViewModel";

      static String AuthViewModel = "com.zenvavo.android.presentation.accounts.viewmodel.auth.AuthViewModel";

      static String GroupCallViewModel = "com.zenvavo.android.presentation.groupcall.viewmodel.GroupCallViewModel";

      static String SettingViewModel = "com.zenvavo.android.presentation.settings.viewmodel.SettingViewModel";

      static String OpeningViewModel = "com.zenvavo.android.presentation.onboarding.viewmodel.OpeningViewModel";

      static String ContactViewModel = "com.zenvavo.android.presentation.contacts.viewmodel.ContactViewModel";

      static String WorkspaceViewModel = "com.zenvavo.android.presentation.workspace.viewmodel.WorkspaceViewModel";

      static String HomeViewModel = "com.zenvavo.android.presentation.home.viewmodel.HomeViewModel";

      static String CallMeViewModel = "com.zenvavo.android.presentation.callme.viewmodel.CallMeViewModel";

      @KeepFieldType
      SigningViewModel com_zenvavo_android_presentation_accounts_viewmodel_signing_SigningViewModel2;

      @KeepFieldType
      GroupViewModel com_zenvavo_android_presentation_group_viewmodel_GroupViewModel2;

      @KeepFieldType
      MessageViewModel com_zenvavo_android_presentation_message_viewmodel_MessageViewModel2;

      @KeepFieldType
      CallViewModel com_zenvavo_android_presentation_call_viewmodel_CallViewModel2;

      @KeepFieldType
      VideoCallViewModel com_zenvavo_android_presentation_videoCall_VideoCallViewModel2;

      @KeepFieldType
      PaymentViewModel com_zenvavo_android_presentation_payment_viewModel_PaymentViewModel2;

      @KeepFieldType
      AccountSettingViewModel com_zenvavo_android_presentation_settings_account_viewmodel_AccountSettingViewModel2;

      @KeepFieldType
      RecentCallViewModel com_zenvavo_android_presentation_recents_viewmodel_RecentCallViewModel2;

      @KeepFieldType
      AuthViewModel com_zenvavo_android_presentation_accounts_viewmodel_auth_AuthViewModel2;

      @KeepFieldType
      GroupCallViewModel com_zenvavo_android_presentation_groupcall_viewmodel_GroupCallViewModel2;

      @KeepFieldType
      SettingViewModel com_zenvavo_android_presentation_settings_viewmodel_SettingViewModel2;

      @KeepFieldType
      OpeningViewModel com_zenvavo_android_presentation_onboarding_viewmodel_OpeningViewModel2;

      @KeepFieldType
      ContactViewModel com_zenvavo_android_presentation_contacts_viewmodel_ContactViewModel2;

      @KeepFieldType
      WorkspaceViewModel com_zenvavo_android_presentation_workspace_viewmodel_WorkspaceViewModel2;

      @KeepFieldType
      HomeViewModel com_zenvavo_android_presentation_home_viewmodel_HomeViewModel2;

      @KeepFieldType
      CallMeViewModel com_zenvavo_android_presentation_callme_viewmodel_CallMeViewModel2;

      private LazyClassKeyProvider() {
      }
    }
  }

  // View-model component, one per build(), with one SwitchingProvider per view model. None of the
  // providers is wrapped in DoubleCheck, so each get() constructs a new view model along with
  // fresh repositories, stores and any Retrofit clients they pull in.
  @SuppressWarnings("KotlinInternal")
  public static final class ViewModelCImpl extends MailringXApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<AccountSettingViewModel> accountSettingViewModelProvider;

    private Provider<AuthViewModel> authViewModelProvider;

    private Provider<CallMeViewModel> callMeViewModelProvider;

    private Provider<CallViewModel> callViewModelProvider;

    private Provider<ContactViewModel> contactViewModelProvider;

    private Provider<GroupCallViewModel> groupCallViewModelProvider;

    private Provider<GroupViewModel> groupViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<MessageViewModel> messageViewModelProvider;

    private Provider<OpeningViewModel> openingViewModelProvider;

    private Provider<PaymentViewModel> paymentViewModelProvider;

    private Provider<RecentCallViewModel> recentCallViewModelProvider;

    private Provider<SettingViewModel> settingViewModelProvider;

    private Provider<SigningViewModel> signingViewModelProvider;

    private Provider<VideoCallViewModel> videoCallViewModelProvider;

    private Provider<WorkspaceViewModel> workspaceViewModelProvider;

    /**
     * Builds no view model yet. The providers made in initialize run only when the factory
     * requests a class from the map.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Ids 0 to 15 must match the cases in SwitchingProvider.get(). A wrong id here would hand out
     * the wrong type through an unchecked cast.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.accountSettingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.authViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.callMeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.callViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.contactViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.groupCallViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.groupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.messageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.openingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.paymentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.recentCallViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.settingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.signingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.videoCallViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.workspaceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
    }

    /**
     * Empty: no view model in this component is created through an assisted factory.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.<Class<?>, Object>emptyMap();
    }

    /**
     * Maps each class name to its provider. The keys are the same 16 classes offered by
     * ActivityCImpl.getViewModelKeys(), here under constant names that spell out the package.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      MapBuilder builder = MapBuilder.newMapBuilder(16);
      builder.put(LazyClassKeyProvider.com_zenvavo_android_presentation_settings_account_viewmodel_AccountSettingViewModel, accountSettingViewModelProvider);
      builder.put(LazyClassKeyProvider.com_zenvavo_android_presentation_accounts_viewmodel_auth_AuthViewModel, authViewModelProvider);
      builder.put(LazyClassKeyProvider.com_zenvavo_android_presentation_callme_viewmodel_CallMeViewModel, callMeViewModelProvider);
      builder.put(LazyClassKeyProvider.com_zenvavo_android_presentation_call_viewmodel_CallViewModel, callViewModelProvider);
      builder.put(LazyClassKeyProvider.com_zenvavo_android_presentation_contacts_viewmodel_ContactViewModel, contactViewModelProvider);
      builder.put(LazyClassKeyProvider.com_zenvavo_android_presentation_groupcall_viewmodel_GroupCallViewModel, groupCallViewModelProvider);
      builder.put(LazyClassKeyProvider.com_zenvavo_android_presentation_group_viewmodel_GroupViewModel, groupViewModelProvider);
      builder.put(LazyClassKeyProvider.com_zenvavo_android_presentation_home_viewmodel_HomeViewModel, homeViewModelProvider);
      builder.put(LazyClassKeyProvider.com_zenvavo_android_presentation_message_viewmodel_MessageViewModel, messageViewModelProvider);
      builder.put(LazyClassKeyProvider.com_zenvavo_android_presentation_onboarding_viewmodel_OpeningViewModel, openingViewModelProvider);
      builder.put(LazyClassKeyProvider.com_zenvavo_android_presentation_payment_viewModel_PaymentViewModel, paymentViewModelProvider);
      builder.put(LazyClassKeyProvider.com_zenvavo_android_presentation_recents_viewmodel_RecentCallViewModel, recentCallViewModelProvider);
      builder.put(LazyClassKeyProvider.com_zenvavo_android_presentation_settings_viewmodel_SettingViewModel, settingViewModelProvider);
      builder.put(LazyClassKeyProvider.com_zenvavo_android_presentation_accounts_viewmodel_signing_SigningViewModel, signingViewModelProvider);
      builder.put(LazyClassKeyProvider.com_zenvavo_android_presentation_videoCall_VideoCallViewModel, videoCallViewModelProvider);
      builder.put(LazyClassKeyProvider.com_zenvavo_android_presentation_workspace_viewmodel_WorkspaceViewModel, workspaceViewModelProvider);
      return LazyClassKeyMap.of(builder.build());
    }

    /**
     * The same class names as the activity-level key holder, kept as a separate copy for this
     * component.
     */
    @IdentifierNameString
    public static final class LazyClassKeyProvider {
      static String com_zenvavo_android_presentation_accounts_viewmodel_signing_SigningViewModel = "com.zenvavo.android.presentation.accounts.viewmodel.signing.SigningViewModel";

      static String com_zenvavo_android_presentation_group_viewmodel_GroupViewModel = "com.zenvavo.android.presentation.group.viewmodel.GroupViewModel";

      static String com_zenvavo_android_presentation_message_viewmodel_MessageViewModel = "com.zenvavo.android.presentation.message.viewmodel.MessageViewModel";

      static String com_zenvavo_android_presentation_call_viewmodel_CallViewModel = "com.zenvavo.android.presentation.call.viewmodel.CallViewModel";

      static String com_zenvavo_android_presentation_videoCall_VideoCallViewModel = "com.zenvavo.android.presentation.videoCall.VideoCallViewModel";

      static String com_zenvavo_android_presentation_payment_viewModel_PaymentViewModel = "com.zenvavo.android.presentation.payment.viewModel.PaymentViewModel";

      static String com_zenvavo_android_presentation_settings_account_viewmodel_AccountSettingViewModel = "com.zenvavo.android.presentation.settings.account.viewmodel.AccountSettingViewModel";

      static String com_zenvavo_android_presentation_recents_viewmodel_RecentCallViewModel = "com.zenvavo.android.presentation.recents.viewmodel.RecentCallViewModel";

      static String com_zenvavo_android_presentation_accounts_viewmodel_auth_AuthViewModel = "com.zenvavo.android.presentation.accounts.viewmodel.auth.AuthViewModel";

      static String com_zenvavo_android_presentation_groupcall_viewmodel_GroupCallViewModel = "com.zenvavo.android.presentation.groupcall.viewmodel.GroupCallViewModel";

      static String com_zenvavo_android_presentation_settings_viewmodel_SettingViewModel = "com.zenvavo.android.presentation.settings.viewmodel.SettingViewModel";

      static String com_zenvavo_android_presentation_onboarding_viewmodel_OpeningViewModel = "com.zenvavo.android.presentation.onboarding.viewmodel.OpeningViewModel";

      static String com_zenvavo_android_presentation_contacts_viewmodel_ContactViewModel = "com.zenvavo.android.presentation.contacts.viewmodel.ContactViewModel";

      static String com_zenvavo_android_presentation_workspace_viewmodel_WorkspaceViewModel = "com.zenvavo.android.presentation.workspace.viewmodel.WorkspaceViewModel";

      static String com_zenvavo_android_presentation_home_viewmodel_HomeViewModel = "com.zenvavo.android.presentation.home.viewmodel.HomeViewModel";

      static String com_zenvavo_android_presentation_callme_viewmodel_CallMeViewModel = "com.zenvavo.android.presentation.callme.viewmodel.CallMeViewModel";

      @KeepFieldType
      SigningViewModel com_zenvavo_android_presentation_accounts_viewmodel_signing_SigningViewModel2;

      @KeepFieldType
      GroupViewModel com_zenvavo_android_presentation_group_viewmodel_GroupViewModel2;

      @KeepFieldType
      MessageViewModel com_zenvavo_android_presentation_message_viewmodel_MessageViewModel2;

      @KeepFieldType
      CallViewModel com_zenvavo_android_presentation_call_viewmodel_CallViewModel2;

      @KeepFieldType
      VideoCallViewModel com_zenvavo_android_presentation_videoCall_VideoCallViewModel2;

      @KeepFieldType
      PaymentViewModel com_zenvavo_android_presentation_payment_viewModel_PaymentViewModel2;

      @KeepFieldType
      AccountSettingViewModel com_zenvavo_android_presentation_settings_account_viewmodel_AccountSettingViewModel2;

      @KeepFieldType
      RecentCallViewModel com_zenvavo_android_presentation_recents_viewmodel_RecentCallViewModel2;

      @KeepFieldType
      AuthViewModel com_zenvavo_android_presentation_accounts_viewmodel_auth_AuthViewModel2;

      @KeepFieldType
      GroupCallViewModel com_zenvavo_android_presentation_groupcall_viewmodel_GroupCallViewModel2;

      @KeepFieldType
      SettingViewModel com_zenvavo_android_presentation_settings_viewmodel_SettingViewModel2;

      @KeepFieldType
      OpeningViewModel com_zenvavo_android_presentation_onboarding_viewmodel_OpeningViewModel2;

      @KeepFieldType
      ContactViewModel com_zenvavo_android_presentation_contacts_viewmodel_ContactViewModel2;

      @KeepFieldType
      WorkspaceViewModel com_zenvavo_android_presentation_workspace_viewmodel_WorkspaceViewModel2;

      @KeepFieldType
      HomeViewModel com_zenvavo_android_presentation_home_viewmodel_HomeViewModel2;

      @KeepFieldType
      CallMeViewModel com_zenvavo_android_presentation_callme_viewmodel_CallMeViewModel2;

      private LazyClassKeyProvider() {
      }
    }

    /**
     * Creates view models by id. It builds shared objects through the root component and keeps
     * references to the retained and view-model components.
     */
    @SuppressWarnings("KotlinInternal")
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Nothing is cached at this level, so every get() builds a new view model together with
        // whatever unscoped objects its arguments need.
        switch (id) {
          case 0: // com.zenvavo.android.presentation.settings.account.viewmodel.AccountSettingViewModel 
          return (T) new AccountSettingViewModel(CoroutineDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

          case 1: // com.zenvavo.android.presentation.accounts.viewmodel.auth.AuthViewModel 
          // Arguments are evaluated left to right: the cached shared state, the dispatcher, a new
          // accounts repository with its bearer client, the auth and signing repositories over
          // cached APIs, then new account and token stores. On a cold graph the accounts
          // repository builds four clients, and the auth repository adds a fifth, a basic client
          // for AuthenticationApi.
          return (T) new AuthViewModel(singletonCImpl.authViewModelSharedProvider.get(), CoroutineDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.accountsRepositoryImpl(), singletonCImpl.authRepositoryImpl(), singletonCImpl.signingRepositoryImpl(), singletonCImpl.accountsDataStoreImpl(), singletonCImpl.tokenDataStoreImpl());

          case 2: // com.zenvavo.android.presentation.callme.viewmodel.CallMeViewModel 
          return (T) new CallMeViewModel(CoroutineDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.callMeRepositoryImpl(), singletonCImpl.accountsDataStoreImpl());

          case 3: // com.zenvavo.android.presentation.call.viewmodel.CallViewModel 
          // Receives the same telecom manager as the application and the connection service, but
          // its own call-history repository, account, token and setting stores.
          return (T) new CallViewModel(CoroutineDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.accountsDataStoreImpl(), singletonCImpl.tokenDataStoreImpl(), singletonCImpl.settingDataStoreImpl(), singletonCImpl.callHistoryRepositoryImpl(), singletonCImpl.getXPhoneTelecomManagerProvider.get());

          case 4: // com.zenvavo.android.presentation.contacts.viewmodel.ContactViewModel 
          // Takes both the contact and the message repository, plus an accounts repository. On a
          // warm graph, each ContactViewModel still costs one new bearer client.
          return (T) new ContactViewModel(CoroutineDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.contactRepositoryImpl(), singletonCImpl.accountsDataStoreImpl(), singletonCImpl.messageRepositoryImpl(), singletonCImpl.accountsRepositoryImpl());

          case 5: // com.zenvavo.android.presentation.groupcall.viewmodel.GroupCallViewModel 
          // Takes the shared telecom manager, like CallViewModel, together with a new organization
          // repository over the cached organization and contact APIs.
          return (T) new GroupCallViewModel(CoroutineDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.organizationRepositoryImpl(), singletonCImpl.accountsDataStoreImpl(), singletonCImpl.getXPhoneTelecomManagerProvider.get());

          case 6: // com.zenvavo.android.presentation.group.viewmodel.GroupViewModel 
          return (T) new GroupViewModel(CoroutineDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.organizationRepositoryImpl(), singletonCImpl.accountsRepositoryImpl(), singletonCImpl.authRepositoryImpl(), singletonCImpl.accountsDataStoreImpl());

          case 7: // com.zenvavo.android.presentation.home.viewmodel.HomeViewModel 
          // Trace on a graph whose APIs are already cached: accountsRepositoryImpl builds one
          // bearer client with its own account and token store. Then come new contact and
          // organization repositories, plus one more account store and one more token store. Each
          // HomeViewModel thus brings one new Retrofit client, two account stores and two token
          // stores.
          return (T) new HomeViewModel(CoroutineDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.accountsRepositoryImpl(), singletonCImpl.contactRepositoryImpl(), singletonCImpl.organizationRepositoryImpl(), singletonCImpl.accountsDataStoreImpl(), singletonCImpl.tokenDataStoreImpl());

          case 8: // com.zenvavo.android.presentation.message.viewmodel.MessageViewModel 
          return (T) new MessageViewModel(CoroutineDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.accountsDataStoreImpl(), singletonCImpl.messageRepositoryImpl(), singletonCImpl.accountsRepositoryImpl());

          case 9: // com.zenvavo.android.presentation.onboarding.viewmodel.OpeningViewModel 
          // Mixes cached objects (the system settings store and the telecom manager) with new ones
          // (the opening repository and the account and setting stores). Its OpeningApi, if built
          // here first, sits on a basic client.
          return (T) new OpeningViewModel(CoroutineDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.openingRepositoryImpl(), singletonCImpl.systemSettingsDataStoreImplProvider.get(), singletonCImpl.accountsDataStoreImpl(), singletonCImpl.getXPhoneTelecomManagerProvider.get(), singletonCImpl.settingDataStoreImpl());

          case 10: // com.zenvavo.android.presentation.payment.viewModel.PaymentViewModel 
          // One of two view models built without the IO dispatcher. Its repository wraps the
          // cached BillingApi.
          return (T) new PaymentViewModel(singletonCImpl.billingRepositoryImpl());

          case 11: // com.zenvavo.android.presentation.recents.viewmodel.RecentCallViewModel 
          return (T) new RecentCallViewModel(CoroutineDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.contactRepositoryImpl(), singletonCImpl.accountsDataStoreImpl());

          case 12: // com.zenvavo.android.presentation.settings.viewmodel.SettingViewModel 
          // The view model with the most repositories: settings and accounts stores plus contact,
          // accounts and organization repositories. One creation can build several bearer clients
          // on a cold graph.
          return (T) new SettingViewModel(CoroutineDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.settingDataStoreImpl(), singletonCImpl.accountsDataStoreImpl(), singletonCImpl.contactRepositoryImpl(), singletonCImpl.accountsRepositoryImpl(), singletonCImpl.organizationRepositoryImpl());

          case 13: // com.zenvavo.android.presentation.accounts.viewmodel.signing.SigningViewModel 
          // The only view model that takes CrashlyticsUtils, so its first creation can also build
          // DeviceInformation.
          return (T) new SigningViewModel(CoroutineDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.signingRepositoryImpl(), singletonCImpl.accountsRepositoryImpl(), singletonCImpl.accountsDataStoreImpl(), singletonCImpl.tokenDataStoreImpl(), singletonCImpl.provideCrashlyticsUtilsProvider.get());

          case 14: // com.zenvavo.android.presentation.videoCall.VideoCallViewModel 
          // Takes no arguments, so creating it builds nothing else.
          return (T) new VideoCallViewModel();

          case 15: // com.zenvavo.android.presentation.workspace.viewmodel.WorkspaceViewModel 
          return (T) new WorkspaceViewModel(CoroutineDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.accountsDataStoreImpl());

          // An unmatched id fails here, at the first get() for that provider.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Service component. It carries only the root and injects one service type.
  @SuppressWarnings("KotlinInternal")
  public static final class ServiceCImpl extends MailringXApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    /**
     * Fills the connection service's field by delegating to the private helper.
     */
    @Override
    public void injectXPhoneConnectionService(XPhoneConnectionService xPhoneConnectionService) {
      injectXPhoneConnectionService2(xPhoneConnectionService);
    }

    private XPhoneConnectionService injectXPhoneConnectionService2(
        XPhoneConnectionService instance) {
      // The connection service gets the cached telecom manager, so it, the receiver and the
      // call-related view models act on one manager object.
      XPhoneConnectionService_MembersInjector.injectCallManager(instance, singletonCImpl.getXPhoneTelecomManagerProvider.get());
      return instance;
    }
  }

  // Retained-activity component. It is the parent of activity and view-model components and caches
  // one ActivityRetainedLifecycle for its own lifetime.
  @SuppressWarnings("KotlinInternal")
  public static final class ActivityRetainedCImpl extends MailringXApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Cached per retained component. Repeated calls on one component return the same lifecycle
      // object, while a different retained component gets its own.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new builder on each call. Every activity component built from it shares this retained
      // component and therefore its lifecycle object.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the cached lifecycle, building it on the first call.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Single-case provider. Only id 0 is valid, and any other id fails with an AssertionError on
     * get().
     */
    @SuppressWarnings("KotlinInternal")
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
