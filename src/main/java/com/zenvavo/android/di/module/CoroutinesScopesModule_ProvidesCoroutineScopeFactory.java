package com.zenvavo.android.di.module;

import Q8.D_2;
import Q8.z_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import k7.a_2;

/**
 * Builds the ApplicationScope-qualified scope from the DefaultDispatcher binding. Although it is
 * marked Singleton, nothing here keeps the result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.zenvavo.android.di.module.ApplicationScope",
    "com.zenvavo.android.data.qualifier.DefaultDispatcher"
})
@DaggerGenerated
public final class CoroutinesScopesModule_ProvidesCoroutineScopeFactory implements Factory<D_2> {
  private final a_2 defaultDispatcherProvider;

  public CoroutinesScopesModule_ProvidesCoroutineScopeFactory(
      a_2 defaultDispatcherProvider) {
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  // Each get() fetches the dispatcher again and builds the scope again through the module.
  @Override
  public D_2 get() {
    return providesCoroutineScope((z_2) defaultDispatcherProvider.get());
  }

  public static CoroutinesScopesModule_ProvidesCoroutineScopeFactory create(
      a_2 defaultDispatcherProvider) {
    return new CoroutinesScopesModule_ProvidesCoroutineScopeFactory(defaultDispatcherProvider);
  }

  // A null scope from the module throws NullPointerException here.
  public static D_2 providesCoroutineScope(z_2 defaultDispatcher) {
    return Preconditions.checkNotNullFromProvides(CoroutinesScopesModule.INSTANCE.providesCoroutineScope(defaultDispatcher));
  }
}
