package com.zenvavo.android.di.module.network;

import com.zenvavo.android.data.api.chatroom.ChatRoomSelectableApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import http.RetrofitClient;

import provider.DependencyProvider;

/**
 * ChatRoomSelectableApi is the only API on the BearerMessageSelectableRetrofit client. It is
 * distinct from ChatRoomApi, which uses BearerRetrofit.
 */
@DaggerGenerated
@QualifierMetadata("com.zenvavo.android.di.module.network.BearerMessageSelectableRetrofit")
@ScopeMetadata("javax.inject.Singleton")
public final class ApiModule_ProvideSelectableMessageApiFactory implements Factory<ChatRoomSelectableApi> {
  private final DependencyProvider retrofitProvider;

  public ApiModule_ProvideSelectableMessageApiFactory(DependencyProvider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatRoomSelectableApi get() {
    // The cast from the untyped provider fails at runtime on a miswired binding.
    return provideSelectableMessageApi((RetrofitClient) retrofitProvider.get());
  }

  public static ApiModule_ProvideSelectableMessageApiFactory create(
      DependencyProvider retrofitProvider) {
    return new ApiModule_ProvideSelectableMessageApiFactory(retrofitProvider);
  }

  public static ChatRoomSelectableApi provideSelectableMessageApi(RetrofitClient retrofit) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideSelectableMessageApi(retrofit));
  }
}
