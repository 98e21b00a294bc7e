/*
 * Supplies the CoroutineDispatcher qualified as DefaultDispatcher, taken from
 * CoroutineDispatchersModule.INSTANCE. A null result is refused by checkNotNullFromProvides with a
 * NullPointerException. The factory has no fields, so create hands out one shared instance from
 * InstanceHolder. The empty scope metadata means no scope, so every get() asks the module again.
 */
package com.zenvavo.android.di.module;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.zenvavo.android.data.qualifier.DefaultDispatcher")
@DaggerGenerated
public final class CoroutineDispatchersModule_ProvidesDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesDefaultDispatcher();
  }

  public static CoroutineDispatchersModule_ProvidesDefaultDispatcherFactory create() {
    // Returns the same object on every call, because a factory with no state needs no second copy.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesDefaultDispatcher() {
    return Preconditions.checkNotNullFromProvides(CoroutineDispatchersModule.INSTANCE.providesDefaultDispatcher());
  }

  /**
   * The JVM initializes this holder class on first access to INSTANCE, once and thread-safely.
   * That makes the shared factory lazy without any locking in create.
   */
  public static final class InstanceHolder {
    private static final CoroutineDispatchersModule_ProvidesDefaultDispatcherFactory INSTANCE = new CoroutineDispatchersModule_ProvidesDefaultDispatcherFactory();

    private InstanceHolder() {}
  }
}
