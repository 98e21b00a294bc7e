/*
 * Holds the single annotation from which Hilt's processor builds the full dependency graph for the
 * MailringXApplication root. The processor reads three groups from it: aggregated dependency
 * classes gathered across the build, the generated markers for each standard Hilt component and
 * its builder, and the marker for the root. From these it produces the component tree declared in
 * MailringXApplication_HiltComponents, so the entries listed here decide at compile time which
 * bindings and components exist. The class body holds nothing of its own; only its annotation
 * matters.
 */
package com.zenvavo.android.di;

import androidx.work.C_2;

import cache.FileCache;

import com.bumptech.glide.c_2;

import comparison.StringComparator;

import contacts.ContactProvider;

import dagger.hilt.internal.aggregatedroot.codegen._com_zenvavo_android_di_MailringXApplication;
import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ActivityComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ActivityRetainedComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_FragmentComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ServiceComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewModelComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewWithFragmentComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ActivityComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ActivityRetainedComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_FragmentComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ServiceComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewModelComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewWithFragmentComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_components_SingletonComponent;

import layout.Alignment;
import layout.LayoutModule;

import ordering.Ordering;

import preconditions.MapPreconditions;

import plugin.resolver.d_2;

import resources.ResourceLoader;

import scheduling.ErrorMapper;
import scheduling.Scheduler;

import theme.ThemeStore;

import transform.Transformer;

import validation.Validator;

import y6.u0_2;

/**
 * The processor resolves each class in aggregatedDeps to the dependency it aggregates and installs
 * that dependency into the component it targets. defineComponentDeps names fifteen markers: seven
 * components, their seven builders and the singleton component, which line up with the SingletonC,
 * ActivityRetainedC, ActivityC, FragmentC, ViewC, ViewWithFragmentC, ViewModelC and ServiceC
 * declarations generated alongside. rootDeps ties the whole set to one root, so the graph built
 * from these lists belongs to that application alone.
 */
@ComponentTreeDeps(
    aggregatedDeps = {
      Alignment.class, ThemeStore.class, Ordering.class, StringComparator.class, FileCache.class, d_2.class,
      ErrorMapper.class, Scheduler.class, w0.d_2.class, u0_2.class, Transformer.class, ContactProvider.class,
      ResourceLoader.class, MapPreconditions.class, P2.f_2.class, Validator.class, C_2.class, c_2.class,
      com.bumptech.glide.d_2.class, LayoutModule.class,
      Alignment.class, ThemeStore.class, Ordering.class, StringComparator.class, FileCache.class, d_2.class,
      ErrorMapper.class, Scheduler.class, w0.d_2.class, u0_2.class, Transformer.class, ContactProvider.class,
      ResourceLoader.class, MapPreconditions.class, P2.f_2.class, Validator.class, C_2.class, c_2.class,
      com.bumptech.glide.d_2.class, LayoutModule.class,
      Alignment.class, ThemeStore.class, Ordering.class, StringComparator.class, FileCache.class, d_2.class,
      ErrorMapper.class, Scheduler.class, w0.d_2.class, u0_2.class, Transformer.class, ContactProvider.class,
      ResourceLoader.class, MapPreconditions.class, P2.f_2.class, Validator.class, C_2.class, c_2.class,
      com.bumptech.glide.d_2.class, LayoutModule.class,
      Alignment.class, ThemeStore.class, Ordering.class, StringComparator.class, FileCache.class, d_2.class,
      ErrorMapper.class, Scheduler.class, w0.d_2.class, u0_2.class
    },
    defineComponentDeps = {
      _dagger_hilt_android_components_ActivityComponent.class,
      _dagger_hilt_android_components_ActivityRetainedComponent.class,
      _dagger_hilt_android_components_FragmentComponent.class,
      _dagger_hilt_android_components_ServiceComponent.class,
      _dagger_hilt_android_components_ViewComponent.class,
      _dagger_hilt_android_components_ViewModelComponent.class,
      _dagger_hilt_android_components_ViewWithFragmentComponent.class,
      _dagger_hilt_android_internal_builders_ActivityComponentBuilder.class,
      _dagger_hilt_android_internal_builders_ActivityRetainedComponentBuilder.class,
      _dagger_hilt_android_internal_builders_FragmentComponentBuilder.class,
      _dagger_hilt_android_internal_builders_ServiceComponentBuilder.class,
      _dagger_hilt_android_internal_builders_ViewComponentBuilder.class,
      _dagger_hilt_android_internal_builders_ViewModelComponentBuilder.class,
      _dagger_hilt_android_internal_builders_ViewWithFragmentComponentBuilder.class,
      _dagger_hilt_components_SingletonComponent.class
    },
    rootDeps = _com_zenvavo_android_di_MailringXApplication.class
)
class MailringXApplication_ComponentTreeDeps {
  // Takes no arguments and does nothing, because the class carries no fields or behaviour for a
  // constructor to set up.
  public MailringXApplication_ComponentTreeDeps() {
  }
}
