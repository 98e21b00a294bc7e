/*
 * Builds MessageSelectableRepositoryImpl objects for Dagger, backed by a ChatRoomSelectableApi
 * provider. create stores the provider, and every get call fetches the API and passes it to
 * newInstance, so each call yields a new repository.
 */
package com.zenvavo.android.domain.repository.message;

import com.zenvavo.android.data.api.chatroom.ChatRoomSelectableApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageSelectableRepositoryImpl_Factory implements Factory<MessageSelectableRepositoryImpl> {
  private final Provider apiProvider;

  public MessageSelectableRepositoryImpl_Factory(Provider apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MessageSelectableRepositoryImpl get() {
    // The raw provider is cast to ChatRoomSelectableApi, so a binding of any other type throws
    // ClassCastException here.
    return newInstance((ChatRoomSelectableApi) apiProvider.get());
  }

  public static MessageSelectableRepositoryImpl_Factory create(Provider apiProvider) {
    return new MessageSelectableRepositoryImpl_Factory(apiProvider);
  }

  public static MessageSelectableRepositoryImpl newInstance(ChatRoomSelectableApi api) {
    return new MessageSelectableRepositoryImpl(api);
  }
}
