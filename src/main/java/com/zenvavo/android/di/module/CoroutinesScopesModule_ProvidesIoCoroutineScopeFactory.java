/*
 * Builds the IoScope-qualified CoroutineScope on top of the IoDispatcher-qualified dispatcher.
 * get() reads the dispatcher from its Provider, casts it and hands it to
 * CoroutinesScopesModule.INSTANCE.providesIoCoroutineScope. checkNotNullFromProvides turns a null
 * result into a NullPointerException. The binding is marked Singleton, yet this factory stores
 * only the provider, so each get() calls the module again.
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
    "com.zenvavo.android.di.module.IoScope",
    "com.zenvavo.android.data.qualifier.IoDispatcher"
})
@DaggerGenerated
public final class CoroutinesScopesModule_ProvidesIoCoroutineScopeFactory implements Factory<CoroutineScope> {
  // Supplies the IoDispatcher binding. It is cast to CoroutineDispatcher in get(), so a wrong type
  // fails there.
  private final Provider ioDispatcherProvider;

  public CoroutinesScopesModule_ProvidesIoCoroutineScopeFactory(
      Provider ioDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    return providesIoCoroutineScope((CoroutineDispatcher) ioDispatcherProvider.get());
  }

  public static CoroutinesScopesModule_ProvidesIoCoroutineScopeFactory create(
      Provider ioDispatcherProvider) {
    return new CoroutinesScopesModule_ProvidesIoCoroutineScopeFactory(ioDispatcherProvider);
  }

  // Lets a caller pass the IO dispatcher directly, bypassing the provider, with the same null
  // check on the returned scope.
  public static CoroutineScope providesIoCoroutineScope(CoroutineDispatcher ioDispatcher) {
    return Preconditions.checkNotNullFromProvides(CoroutinesScopesModule.INSTANCE.providesIoCoroutineScope(ioDispatcher));
  }
}
