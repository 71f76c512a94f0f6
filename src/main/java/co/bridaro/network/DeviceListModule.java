/*
 * Dagger module binding two separate singleton lists of OkHttp interceptors, told apart by the
 * primary and secondary qualifiers; each provider returns an empty, immutable list, so no
 * interceptor is added through either binding.
 */
package co.bridaro.network;

import android.support.annotation.NonNull;

import dagger.Module;
import dagger.Provides;

import java.util.Collections;
import java.util.List;

import javax.inject.Singleton;

@Module
public class DeviceListModule {
    @PrimaryListQualifier
    @Provides
    @Singleton
    public @NonNull List<okhttp3.Interceptor> providePrimaryList() {
        return Collections.emptyList();
    }

    @SecondaryListQualifier
    @Provides
    @Singleton
    public @NonNull List<okhttp3.Interceptor> provideSecondaryList() {
        return Collections.emptyList();
    }
}
