/*
 * Builds the Retrofit bound under the BasicRetrofit qualifier by taking a TokenDataStore from its
 * provider and passing it to RetrofitModule.INSTANCE.provideBasicRetrofit.
 */
package com.zenvavo.android.di.module.network;

import com.zenvavo.android.data.dataStore.token.TokenDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

import dagger.internal.Provider;

/**
 * The scope metadata holds no scope, unlike the Singleton-marked API factories, and this class
 * caches nothing, so each get() builds through the module again.
 */
@DaggerGenerated
@QualifierMetadata("com.zenvavo.android.di.module.network.BasicRetrofit")
@ScopeMetadata
public final class RetrofitModule_ProvideBasicRetrofitFactory implements Factory<Retrofit> {
  private final Provider tokenDataStoreProvider;

  public RetrofitModule_ProvideBasicRetrofitFactory(Provider tokenDataStoreProvider) {
    this.tokenDataStoreProvider = tokenDataStoreProvider;
  }

  @Override
  public Retrofit get() {
    // The provider is raw, so this cast is the only type check and throws ClassCastException for a
    // non-TokenDataStore.
    return provideBasicRetrofit((TokenDataStore) tokenDataStoreProvider.get());
  }

  public static RetrofitModule_ProvideBasicRetrofitFactory create(
      Provider tokenDataStoreProvider) {
    return new RetrofitModule_ProvideBasicRetrofitFactory(tokenDataStoreProvider);
  }

  /**
   * Static path with no factory instance; a null Retrofit from the module becomes a
   * NullPointerException.
   */
  public static Retrofit provideBasicRetrofit(TokenDataStore tokenDataStore) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideBasicRetrofit(tokenDataStore));
  }
}
