/*
 * Builds AuthRepositoryImpl objects for Dagger from an AuthenticationApi provider and a SigningApi
 * provider. create stores both providers, and each get asks each one for a value, casts it and
 * passes the pair to newInstance, so every call returns a new repository.
 */
package com.zenvavo.android.domain.repository.accounts;

import com.zenvavo.android.data.api.user.AuthenticationApi;
import com.zenvavo.android.data.api.user.SigningApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthRepositoryImpl_Factory implements Factory<AuthRepositoryImpl> {
  private final Provider authApiProvider;

  private final Provider signingApiProvider;

  public AuthRepositoryImpl_Factory(Provider authApiProvider,
      Provider signingApiProvider) {
    this.authApiProvider = authApiProvider;
    this.signingApiProvider = signingApiProvider;
  }

  @Override
  public AuthRepositoryImpl get() {
    // The authentication API is fetched before the signing API because arguments run left to
    // right; a value of the wrong type from either provider throws ClassCastException here.
    return newInstance((AuthenticationApi) authApiProvider.get(), (SigningApi) signingApiProvider.get());
  }

  public static AuthRepositoryImpl_Factory create(Provider authApiProvider,
      Provider signingApiProvider) {
    return new AuthRepositoryImpl_Factory(authApiProvider, signingApiProvider);
  }

  public static AuthRepositoryImpl newInstance(AuthenticationApi api, SigningApi signingApi) {
    return new AuthRepositoryImpl(api, signingApi);
  }
}
