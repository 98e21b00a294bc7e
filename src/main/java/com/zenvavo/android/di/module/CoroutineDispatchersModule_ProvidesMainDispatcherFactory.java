/*
 * Supplies the MainDispatcher-qualified CoroutineDispatcher from
 * CoroutineDispatchersModule.INSTANCE, and throws NullPointerException if the module returns null.
 * The factory is stateless, so create returns one instance kept in InstanceHolder. With no scope,
 * each get() calls the module again.
 */
package com.zenvavo.android.di.module;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.zenvavo.android.data.qualifier.MainDispatcher")
@DaggerGenerated
public final class CoroutineDispatchersModule_ProvidesMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesMainDispatcher();
  }

  public static CoroutineDispatchersModule_ProvidesMainDispatcherFactory create() {
    // Returns the shared holder instance, so repeated create calls allocate nothing.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesMainDispatcher() {
    return Preconditions.checkNotNullFromProvides(CoroutineDispatchersModule.INSTANCE.providesMainDispatcher());
  }

  /**
   * The JVM initializes this holder once, on first access to INSTANCE, which makes the shared
   * factory lazy and thread-safe without locks.
   */
  public static final class InstanceHolder {
    private static final CoroutineDispatchersModule_ProvidesMainDispatcherFactory INSTANCE = new CoroutineDispatchersModule_ProvidesMainDispatcherFactory();

    private InstanceHolder() {}
  }
}
