/*
 * Declares the Dagger component hierarchy that Hilt uses for MailringXApplication: a root
 * singleton component, plus subcomponents for the activity-retained, activity, fragment, view,
 * view-with-fragment, ViewModel and service lifetimes. A parent gains a child by listing a builder
 * module whose subcomponents attribute names that child. Each builder module binds the child's
 * Builder to the generic Hilt builder interface that the runtime component managers look up.
 * Components also implement entry-point and injector interfaces, so Dagger generates the methods
 * those interfaces declare, and framework classes reach bindings by casting a component to one of
 * them. A scope annotation makes a binding with that scope keep one instance for as long as its
 * component instance lives.
 */
package com.zenvavo.android.di;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import com.renmebex.info.device.DeviceInfoModule;
import com.renmebex.utils.crashlytics.CrashlyticsModule;

import com.zenvavo.android.data.service.deeplink.DeepLinkActivity_GeneratedInjector;
import com.zenvavo.android.data.service.fcm.FirebaseServiceEntryPoint;
import com.zenvavo.android.data.service.fcm.incomingcall.IncomingCallLockScreenActivity_GeneratedInjector;
import com.zenvavo.android.data.service.fcm.incomingcall.IncomingCallNotiScreenAcceptActivity_GeneratedInjector;
import com.zenvavo.android.data.service.telecom.XPhoneConnectionService_GeneratedInjector;
import com.zenvavo.android.data.service.telecom.XPhoneStateReceiver_GeneratedInjector;
import com.zenvavo.android.di.module.CoroutineDispatchersModule;
import com.zenvavo.android.di.module.CoroutinesScopesModule;
import com.zenvavo.android.di.module.DatastoreModule;
import com.zenvavo.android.di.module.BridenexModule;
import com.zenvavo.android.di.module.RepositoryModule;
import com.zenvavo.android.di.module.network.ApiModule;
import com.zenvavo.android.di.module.network.RetrofitModule;
import com.zenvavo.android.di.module.telecom.ManagerModule;
import com.zenvavo.android.presentation.accounts.viewmodel.auth.AuthViewModel_HiltModules;
import com.zenvavo.android.presentation.accounts.viewmodel.signing.SigningViewModel_HiltModules;
import com.zenvavo.android.presentation.activity.MainActivity_GeneratedInjector;
import com.zenvavo.android.presentation.call.viewmodel.CallViewModel_HiltModules;
import com.zenvavo.android.presentation.callme.viewmodel.CallMeViewModel_HiltModules;
import com.zenvavo.android.presentation.contacts.viewmodel.ContactViewModel_HiltModules;
import com.zenvavo.android.presentation.group.viewmodel.GroupViewModel_HiltModules;
import com.zenvavo.android.presentation.groupcall.viewmodel.GroupCallViewModel_HiltModules;
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel_HiltModules;
import com.zenvavo.android.presentation.message.viewmodel.MessageViewModel_HiltModules;
import com.zenvavo.android.presentation.onboarding.viewmodel.OpeningViewModel_HiltModules;
import com.zenvavo.android.presentation.payment.viewModel.PaymentViewModel_HiltModules;
import com.zenvavo.android.presentation.recents.viewmodel.RecentCallViewModel_HiltModules;
import com.zenvavo.android.presentation.settings.account.viewmodel.AccountSettingViewModel_HiltModules;
import com.zenvavo.android.presentation.settings.viewmodel.SettingViewModel_HiltModules;
import com.zenvavo.android.presentation.videoCall.VideoCallViewModel_HiltModules;
import com.zenvavo.android.presentation.workspace.viewmodel.WorkspaceViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Serves only as a namespace for the nested component and module declarations that Dagger
 * processes.
 */
public final class MailringXApplication_HiltComponents {
  /**
   * Private, so no code outside the class can create an instance of this holder.
   */
  private MailringXApplication_HiltComponents() {
  }

  /**
   * Root of the tree, created once for the application. Its module list supplies application-wide
   * bindings, and the two builder modules listed here make ActivityRetainedC and ServiceC its
   * direct children. Because it implements MailringXApplication_GeneratedInjector and
   * XPhoneStateReceiver_GeneratedInjector, this component injects both the application and that
   * receiver.
   */
  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApiModule.class,
          CoroutineDispatchersModule.class,
          CoroutinesScopesModule.class,
          DatastoreModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ManagerModule.class,
          BridenexModule.class,
          RepositoryModule.class,
          RetrofitModule.class,
          CrashlyticsModule.class,
          DeviceInfoModule.class,
          HiltWrapper_WorkerFactoryModule.class
      }
  )
  public abstract static class SingletonC implements GeneratedComponent, FirebaseServiceEntryPoint, MailringXApplication_GeneratedInjector, XPhoneStateReceiver_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent {
  }

  /**
   * Child of SingletonC that survives configuration changes. ActivityC and ViewModelC are created
   * from it through ActivityCBuilderModule and ViewModelCBuilderModule, so every activity and
   * ViewModel component sits below it. The sixteen KeyModule entries register which ViewModel
   * classes Hilt provides, and the factory checks them before creating one. They pair one-to-one
   * with the sixteen BindsModule entries in ViewModelC.
   */
  @Subcomponent(
      modules = {
          AccountSettingViewModel_HiltModules.KeyModule.class,
          AuthViewModel_HiltModules.KeyModule.class,
          CallMeViewModel_HiltModules.KeyModule.class,
          CallViewModel_HiltModules.KeyModule.class,
          ContactViewModel_HiltModules.KeyModule.class,
          GroupCallViewModel_HiltModules.KeyModule.class,
          GroupViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          MessageViewModel_HiltModules.KeyModule.class,
          OpeningViewModel_HiltModules.KeyModule.class,
          PaymentViewModel_HiltModules.KeyModule.class,
          RecentCallViewModel_HiltModules.KeyModule.class,
          SettingViewModel_HiltModules.KeyModule.class,
          SigningViewModel_HiltModules.KeyModule.class,
          VideoCallViewModel_HiltModules.KeyModule.class,
          WorkspaceViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements GeneratedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, ActivityRetainedComponent {
    // Dagger generates this builder's implementation. ActivityRetainedCBuilderModule exposes it as
    // ActivityRetainedComponentBuilder, the type that is requested through the builder entry point
    // SingletonC implements.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Created per activity from ActivityRetainedC. It injects the four activities whose generated
   * injector interfaces it implements, and its two builder modules make FragmentC and ViewC its
   * children. The view-model factory entry points let those activities obtain Hilt-backed
   * ViewModel factories.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements GeneratedComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, DeepLinkActivity_GeneratedInjector, IncomingCallLockScreenActivity_GeneratedInjector, IncomingCallNotiScreenAcceptActivity_GeneratedInjector, MainActivity_GeneratedInjector, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, ActivityComponent {
    // ActivityCBuilderModule binds it as ActivityComponentBuilder, which is fetched through the
    // builder entry point ActivityRetainedC implements.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Created per fragment under ActivityC, so fragment bindings can use activity-scoped ones but
   * not the reverse. ViewWithFragmentCBuilderModule makes ViewWithFragmentC its only child.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements GeneratedComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, FragmentComponent {
    // Reached as FragmentComponentBuilder through FragmentCBuilderModule and the builder entry
    // point that ActivityC implements.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Serves views created inside a fragment. It installs no modules of its own and sees the
   * bindings of FragmentC and every ancestor.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements GeneratedComponent, ViewWithFragmentComponent {
    /**
     * ViewWithFragmentCBuilderModule exposes it as ViewWithFragmentComponentBuilder, which is
     * requested through the entry point FragmentC implements.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Serves views attached to an activity. It shares the ViewScoped annotation with
   * ViewWithFragmentC, but the two sit on separate branches, under ActivityC and under FragmentC,
   * so neither nests inside the other.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements GeneratedComponent, ViewComponent {
    /**
     * ViewCBuilderModule exposes it as ViewComponentBuilder, which is fetched through the entry
     * point ActivityC implements.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Created per ViewModel from ActivityRetainedC. Each BindsModule contributes its ViewModel to
   * the map that the factory entry point exposes, so a ViewModelScoped binding lives as long as
   * one ViewModel.
   */
  @Subcomponent(
      modules = {
          AccountSettingViewModel_HiltModules.BindsModule.class,
          AuthViewModel_HiltModules.BindsModule.class,
          CallMeViewModel_HiltModules.BindsModule.class,
          CallViewModel_HiltModules.BindsModule.class,
          ContactViewModel_HiltModules.BindsModule.class,
          GroupCallViewModel_HiltModules.BindsModule.class,
          GroupViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          MessageViewModel_HiltModules.BindsModule.class,
          OpeningViewModel_HiltModules.BindsModule.class,
          PaymentViewModel_HiltModules.BindsModule.class,
          RecentCallViewModel_HiltModules.BindsModule.class,
          SettingViewModel_HiltModules.BindsModule.class,
          SigningViewModel_HiltModules.BindsModule.class,
          VideoCallViewModel_HiltModules.BindsModule.class,
          WorkspaceViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, ViewModelComponent {
    // ViewModelCBuilderModule exposes it as ViewModelComponentBuilder, which HiltViewModelFactory
    // uses to build a component for each ViewModel it creates.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installed in FragmentC. Its subcomponents attribute is what makes ViewWithFragmentC a child of
   * that component. DisableInstallInCheck lets the module be listed directly in a component's
   * modules without an InstallIn annotation.
   */
  @dagger.Module(
      subcomponents = MailringXApplication_HiltComponents.ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    /**
     * Uses Binds rather than a provider method, so Dagger hands out its own generated builder
     * under the generic type with no extra factory code.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(MailringXApplication_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes FragmentC a child of the activity component.
   */
  @dagger.Module(
      subcomponents = MailringXApplication_HiltComponents.FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * Lets code that only knows FragmentComponentBuilder get the builder Dagger generates for
     * FragmentC.
     */
    @Binds
    FragmentComponentBuilder bind(MailringXApplication_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC next to FragmentCBuilderModule, which makes ViewC a second child of the
   * activity component.
   */
  @dagger.Module(
      subcomponents = MailringXApplication_HiltComponents.ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * Maps the generic ViewComponentBuilder type onto the builder Dagger generates for ViewC.
     */
    @Binds
    ViewComponentBuilder bind(MailringXApplication_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC, so ViewModel components hang from the
   * retained component and can use the bindings it keeps across activity recreation.
   */
  @dagger.Module(
      subcomponents = MailringXApplication_HiltComponents.ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    /**
     * Maps ViewModelComponentBuilder onto the builder Dagger generates for ViewModelC.
     */
    @Binds
    ViewModelComponentBuilder bind(MailringXApplication_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which makes each ActivityC a child of the retained component
   * rather than a direct child of SingletonC.
   */
  @dagger.Module(
      subcomponents = MailringXApplication_HiltComponents.ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * Maps ActivityComponentBuilder onto the builder Dagger generates for ActivityC.
     */
    @Binds
    ActivityComponentBuilder bind(MailringXApplication_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, which makes ActivityRetainedC a direct child of the root.
   */
  @dagger.Module(
      subcomponents = MailringXApplication_HiltComponents.ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * Maps ActivityRetainedComponentBuilder onto the builder Dagger generates for
     * ActivityRetainedC.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(MailringXApplication_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Created per service from SingletonC, which ServiceCBuilderModule links it to. It installs no
   * modules and injects the connection service through the generated injector it implements.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements GeneratedComponent, XPhoneConnectionService_GeneratedInjector, ServiceComponent {
    /**
     * Exposed as ServiceComponentBuilder and requested through the builder entry point that
     * SingletonC implements.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Installed in SingletonC, which makes ServiceC a direct child of the root alongside
   * ActivityRetainedC.
   */
  @dagger.Module(
      subcomponents = MailringXApplication_HiltComponents.ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    /**
     * Maps ServiceComponentBuilder onto the builder Dagger generates for ServiceC.
     */
    @Binds
    ServiceComponentBuilder bind(MailringXApplication_HiltComponents.ServiceC.Builder builder);
  }
}
