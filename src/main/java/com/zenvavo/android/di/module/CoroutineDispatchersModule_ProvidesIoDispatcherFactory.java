/*
 * Supplies the IoDispatcher-qualified CoroutineDispatcher from
 * CoroutineDispatchersModule.INSTANCE, and throws NullPointerException if the module returns null.
 * The factory is stateless, so create returns one instance kept in InstanceHolder. With no scope,
 * each get() calls the module afresh.
 */
package com.zenvavo.android.di.module;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.zenvavo.android.data.qualifier.IoDispatcher")
@DaggerGenerated
public final class CoroutineDispatchersModule_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesIoDispatcher();
  }

  public static CoroutineDispatchersModule_ProvidesIoDispatcherFactory create() {
    // Every caller receives the single InstanceHolder object, never a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesIoDispatcher() {
    return Preconditions.checkNotNullFromProvides(CoroutineDispatchersModule.INSTANCE.providesIoDispatcher());
  }

  /**
   * Class initialization on first use of INSTANCE builds the shared factory lazily, and the JVM
   * guarantees it runs once.
   */
  public static final class InstanceHolder {
    private static final CoroutineDispatchersModule_ProvidesIoDispatcherFactory INSTANCE = new CoroutineDispatchersModule_ProvidesIoDispatcherFactory();

    private InstanceHolder() {}
  }
}
