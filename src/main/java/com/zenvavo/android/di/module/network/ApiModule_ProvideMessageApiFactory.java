/*
 * Supplies a ChatRoomApi by handing a Retrofit from its provider to
 * ApiModule.INSTANCE.provideMessageApi.
 */
package com.zenvavo.android.di.module.network;

import com.zenvavo.android.data.api.chatroom.ChatRoomApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

import dagger.internal.Provider;

/**
 * The metadata names the BearerRetrofit qualifier and Singleton scope, yet each get() reaches the
 * module again because nothing is cached here.
 */
@DaggerGenerated
@QualifierMetadata("com.zenvavo.android.di.module.network.BearerRetrofit")
@ScopeMetadata("javax.inject.Singleton")
public final class ApiModule_ProvideMessageApiFactory implements Factory<ChatRoomApi> {
  private final Provider retrofitProvider;

  public ApiModule_ProvideMessageApiFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatRoomApi get() {
    // The cast throws ClassCastException if the provider yields anything other than a
    // Retrofit.
    return provideMessageApi((Retrofit) retrofitProvider.get());
  }

  /**
   * Only wraps the provider; no Retrofit is resolved until get() is called.
   */
  public static ApiModule_ProvideMessageApiFactory create(Provider retrofitProvider) {
    return new ApiModule_ProvideMessageApiFactory(retrofitProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static ChatRoomApi provideMessageApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideMessageApi(retrofit));
  }
}
