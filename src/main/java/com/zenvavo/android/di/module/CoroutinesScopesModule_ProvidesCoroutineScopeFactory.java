/*
 * Builds the ApplicationScope-qualified CoroutineScope from the DefaultDispatcher-qualified
 * dispatcher. get() pulls the dispatcher from its Provider, casts it and passes it to
 * CoroutinesScopesModule.INSTANCE.providesCoroutineScope. A null scope throws
 * NullPointerException. The Singleton scope metadata describes the binding, but this factory holds
 * only the provider, so each get() asks the module again.
 */
package com.zenvavo.android.di.module;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.zenvavo.android.di.module.ApplicationScope",
    "com.zenvavo.android.data.qualifier.DefaultDispatcher"
})
@DaggerGenerated
public final class CoroutinesScopesModule_ProvidesCoroutineScopeFactory implements Factory<CoroutineScope> {
  // Yields the DefaultDispatcher binding. A value of another type fails the cast in get() with
  // ClassCastException.
  private final Provider defaultDispatcherProvider;

  public CoroutinesScopesModule_ProvidesCoroutineScopeFactory(
      Provider defaultDispatcherProvider) {
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    return providesCoroutineScope((CoroutineDispatcher) defaultDispatcherProvider.get());
  }

  public static CoroutinesScopesModule_ProvidesCoroutineScopeFactory create(
      Provider defaultDispatcherProvider) {
    return new CoroutinesScopesModule_ProvidesCoroutineScopeFactory(defaultDispatcherProvider);
  }

  // Static entry point that takes the dispatcher directly, skipping the provider, and still
  // rejects a null scope.
  public static CoroutineScope providesCoroutineScope(CoroutineDispatcher defaultDispatcher) {
    return Preconditions.checkNotNullFromProvides(CoroutinesScopesModule.INSTANCE.providesCoroutineScope(defaultDispatcher));
  }
}
