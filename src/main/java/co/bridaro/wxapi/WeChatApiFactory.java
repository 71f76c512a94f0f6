/*
 * Dagger factory for WeChatApi that caches nothing; since WeChatApi's constructor creates a WeChat
 * client and registers the app id, each get() repeats that work with a fresh Context from the
 * provider.
 */
package co.bridaro.wxapi;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Each get() builds a new WeChatApi from the provider's Context. */
public final class WeChatApiFactory implements Factory<WeChatApi> {
  private final Provider<Context> contextProvider;

  public WeChatApiFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WeChatApi get() {
    return new WeChatApi(contextProvider.get());
  }

  public static Factory<WeChatApi> create(Provider<Context> contextProvider) {
    return new WeChatApiFactory(contextProvider);
  }
}
