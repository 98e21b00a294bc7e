/*
 * Supplies a Bridenex built from the application Context by delegating to
 * BridenexModule.INSTANCE.provideBridenex. The Singleton scope metadata describes the binding, but
 * this factory keeps no instance of its own. Only contextProvider is stored.
 */
package com.zenvavo.android.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.bridenex.sdk.Bridenex;

import dagger.internal.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class BridenexModule_ProvideBridenexFactory implements Factory<Bridenex> {
  /**
   * Supplies the ApplicationContext-qualified Context. It is cast in get(), so a provider of
   * another type fails there with ClassCastException.
   */
  private final Provider contextProvider;

  public BridenexModule_ProvideBridenexFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Every get() fetches the context again and calls provideBridenex again.
   */
  @Override
  public Bridenex get() {
    return provideBridenex((Context) contextProvider.get());
  }

  /**
   * Returns a fresh factory on each call, unlike the stateless dispatcher factories that share one
   * instance.
   */
  public static BridenexModule_ProvideBridenexFactory create(Provider contextProvider) {
    return new BridenexModule_ProvideBridenexFactory(contextProvider);
  }

  /**
   * A null Bridenex from the module throws NullPointerException instead of being handed out.
   */
  public static Bridenex provideBridenex(Context context) {
    return Preconditions.checkNotNullFromProvides(BridenexModule.INSTANCE.provideBridenex(context));
  }
}
