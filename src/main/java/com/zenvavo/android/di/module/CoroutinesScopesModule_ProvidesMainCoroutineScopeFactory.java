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
 * Builds the MainScope-qualified scope from the MainDispatcher binding, not from
 * MainImmediateDispatcher.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.zenvavo.android.di.module.MainScope",
    "com.zenvavo.android.data.qualifier.MainDispatcher"
})
@DaggerGenerated
public final class CoroutinesScopesModule_ProvidesMainCoroutineScopeFactory implements Factory<D_2> {
  private final a_2 mainDispatcherProvider;

  public CoroutinesScopesModule_ProvidesMainCoroutineScopeFactory(
      a_2 mainDispatcherProvider) {
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  // Nothing is cached here. Each get() fetches the dispatcher again and builds the scope again,
  // even though the binding is marked Singleton.
  @Override
  public D_2 get() {
    return providesMainCoroutineScope((z_2) mainDispatcherProvider.get());
  }

  public static CoroutinesScopesModule_ProvidesMainCoroutineScopeFactory create(
      a_2 mainDispatcherProvider) {
    return new CoroutinesScopesModule_ProvidesMainCoroutineScopeFactory(mainDispatcherProvider);
  }

  // A null result from the module throws NullPointerException.
  public static D_2 providesMainCoroutineScope(z_2 mainDispatcher) {
    return Preconditions.checkNotNullFromProvides(CoroutinesScopesModule.INSTANCE.providesMainCoroutineScope(mainDispatcher));
  }
}
