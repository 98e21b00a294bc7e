/*
 * Supplies a ChatRoomSelectableApi by passing a Retrofit from its provider to
 * ApiModule.INSTANCE.provideSelectableMessageApi.
 */
package com.zenvavo.android.di.module.network;

import com.zenvavo.android.data.api.chatroom.ChatRoomSelectableApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

import dagger.internal.Provider;

/**
 * The metadata names BearerMessageSelectableRetrofit, the qualifier of the Retrofit from
 * RetrofitModule_ProvideBearerMessageSelectableRetrofitFactory, and Singleton scope.
 */
@DaggerGenerated
@QualifierMetadata("com.zenvavo.android.di.module.network.BearerMessageSelectableRetrofit")
@ScopeMetadata("javax.inject.Singleton")
public final class ApiModule_ProvideSelectableMessageApiFactory implements Factory<ChatRoomSelectableApi> {
  private final Provider retrofitProvider;

  public ApiModule_ProvideSelectableMessageApiFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatRoomSelectableApi get() {
    // The cast throws ClassCastException if the raw provider yields something other than a
    // Retrofit.
    return provideSelectableMessageApi((Retrofit) retrofitProvider.get());
  }

  public static ApiModule_ProvideSelectableMessageApiFactory create(
      Provider retrofitProvider) {
    return new ApiModule_ProvideSelectableMessageApiFactory(retrofitProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException.
   */
  public static ChatRoomSelectableApi provideSelectableMessageApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideSelectableMessageApi(retrofit));
  }
}
