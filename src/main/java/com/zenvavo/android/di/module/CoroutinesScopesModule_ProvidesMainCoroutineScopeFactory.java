/*
 * Builds the MainScope-qualified CoroutineScope from the MainDispatcher-qualified dispatcher.
 * get() reads the dispatcher from its Provider, casts it and passes it to
 * CoroutinesScopesModule.INSTANCE.providesMainCoroutineScope. A null scope is turned into a
 * NullPointerException by checkNotNullFromProvides. The Singleton metadata labels the binding, but
 * the factory itself holds only the provider, so each get() calls the module again.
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
    "com.zenvavo.android.di.module.MainScope",
    "com.zenvavo.android.data.qualifier.MainDispatcher"
})
@DaggerGenerated
public final class CoroutinesScopesModule_ProvidesMainCoroutineScopeFactory implements Factory<CoroutineScope> {
  // Supplies the MainDispatcher binding. The cast in get() throws ClassCastException if it yields
  // another type.
  private final Provider mainDispatcherProvider;

  public CoroutinesScopesModule_ProvidesMainCoroutineScopeFactory(
      Provider mainDispatcherProvider) {
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    return providesMainCoroutineScope((CoroutineDispatcher) mainDispatcherProvider.get());
  }

  public static CoroutinesScopesModule_ProvidesMainCoroutineScopeFactory create(
      Provider mainDispatcherProvider) {
    return new CoroutinesScopesModule_ProvidesMainCoroutineScopeFactory(mainDispatcherProvider);
  }

  // Takes the main dispatcher directly instead of through the provider, and applies the same null
  // check to the scope the module returns.
  public static CoroutineScope providesMainCoroutineScope(CoroutineDispatcher mainDispatcher) {
    return Preconditions.checkNotNullFromProvides(CoroutinesScopesModule.INSTANCE.providesMainCoroutineScope(mainDispatcher));
  }
}
