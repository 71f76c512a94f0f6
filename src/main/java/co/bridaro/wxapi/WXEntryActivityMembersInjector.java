/*
 * Dagger injector for WXEntryActivity: each injectMembers call fetches a WeChatApi from the
 * provider and writes it straight into the activity's package-visible field, which is why that
 * field cannot be private.
 */
package co.bridaro.wxapi;

import dagger.MembersInjector;

import javax.inject.Provider;

/** Sets the WeChatApi of a WXEntryActivity. */
public final class WXEntryActivityMembersInjector implements MembersInjector<WXEntryActivity> {
  private final Provider<WeChatApi> weChatApiProvider;

  public WXEntryActivityMembersInjector(Provider<WeChatApi> weChatApiProvider) {
    this.weChatApiProvider = weChatApiProvider;
  }

  @Override
  public void injectMembers(WXEntryActivity instance) {
    // A null activity fails at once, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.weChatApi = weChatApiProvider.get();
  }

  public static MembersInjector<WXEntryActivity> create(Provider<WeChatApi> weChatApiProvider) {
    return new WXEntryActivityMembersInjector(weChatApiProvider);
  }
}
