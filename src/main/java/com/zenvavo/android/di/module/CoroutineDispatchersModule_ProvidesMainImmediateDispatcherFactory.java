/*
 * Supplies the MainImmediateDispatcher-qualified CoroutineDispatcher from
 * CoroutineDispatchersModule.INSTANCE. checkNotNullFromProvides turns a null into a
 * NullPointerException. The factory is stateless, so create returns the single instance from
 * InstanceHolder. No scope is declared, so every get() calls the module again.
 */
package com.zenvavo.android.di.module;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.zenvavo.android.data.qualifier.MainImmediateDispatcher")
@DaggerGenerated
public final class CoroutineDispatchersModule_ProvidesMainImmediateDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesMainImmediateDispatcher();
  }

  public static CoroutineDispatchersModule_ProvidesMainImmediateDispatcherFactory create() {
    // Hands out the one shared factory instead of allocating a new one per call.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesMainImmediateDispatcher() {
    return Preconditions.checkNotNullFromProvides(CoroutineDispatchersModule.INSTANCE.providesMainImmediateDispatcher());
  }

  /**
   * Lazy holder: INSTANCE is built when this class is first initialized, and the JVM runs that
   * once, thread-safely.
   */
  public static final class InstanceHolder {
    private static final CoroutineDispatchersModule_ProvidesMainImmediateDispatcherFactory INSTANCE = new CoroutineDispatchersModule_ProvidesMainImmediateDispatcherFactory();

    private InstanceHolder() {}
  }
}
