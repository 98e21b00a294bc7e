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
 * Builds the IoScope-qualified scope from the IoDispatcher binding. MailringXApplication.ioScope
 * receives this binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.zenvavo.android.di.module.IoScope",
    "com.zenvavo.android.data.qualifier.IoDispatcher"
})
@DaggerGenerated
public final class CoroutinesScopesModule_ProvidesIoCoroutineScopeFactory implements Factory<D_2> {
  private final a_2 ioDispatcherProvider;

  public CoroutinesScopesModule_ProvidesIoCoroutineScopeFactory(
      a_2 ioDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  // This class keeps no instance, so every get() builds the scope again despite the Singleton
  // marker.
  @Override
  public D_2 get() {
    return providesIoCoroutineScope((z_2) ioDispatcherProvider.get());
  }

  public static CoroutinesScopesModule_ProvidesIoCoroutineScopeFactory create(
      a_2 ioDispatcherProvider) {
    return new CoroutinesScopesModule_ProvidesIoCoroutineScopeFactory(ioDispatcherProvider);
  }

  // Throws NullPointerException if the module returns null.
  public static D_2 providesIoCoroutineScope(z_2 ioDispatcher) {
    return Preconditions.checkNotNullFromProvides(CoroutinesScopesModule.INSTANCE.providesIoCoroutineScope(ioDispatcher));
  }
}
