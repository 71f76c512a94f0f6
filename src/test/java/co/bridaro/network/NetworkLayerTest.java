/*
 * Robolectric tests of the network stack against a local server run by RGuardianStandIn. setUp
 * builds the OkHttpClient through NetworkModule, with the device lists, header interceptors, SSL
 * socket factory, system trust manager and user preferences, then makes an RGuardianService on it
 * through ApiModule's factories. The local server's URL is put in a system property before the
 * service is built. The tests cover a successful login, a rejected code passing through
 * GlobalErrorHandler, an error answer reaching a BaseHttpSubscriber, and the case of no network.
 */
package co.bridaro.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import co.bridaro.R;
import co.bridaro.data.remote.ApiModule;
import co.bridaro.data.remote.ApiModule_ProvideChangeableBaseUrlFactory;
import co.bridaro.data.remote.ApiModule_ProvideRGuardianHeaderInterceptorsFactory;
import co.bridaro.data.remote.ApiModule_ProvideRemoteServiceFactory;
import co.bridaro.data.remote.LoginRequest;
import co.bridaro.data.remote.LoginResponseData;
import co.bridaro.data.remote.RGuardianService;
import co.bridaro.data.remote.RegisterRequest;
import co.bridaro.data.remote.RemoteResponse;
import co.bridaro.login.model.User;
import co.bridaro.standin.RGuardianStandIn;
import co.bridaro.user.auth.UserPreferences;

import java.security.KeyStore;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import retrofit2.adapter.rxjava.HttpException;

import rx.functions.Action1;

/**
 * The app's network layer against the server stand-in on 127.0.0.1: the secure client that
 * NetworkModule builds, the services that ApiModule makes on it, and the error handling.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the app's own application is not in the build yet
public class NetworkLayerTest {

    private RGuardianStandIn standIn;
    private Context context;
    private RGuardianService service;

    @Before
    public void setUp() throws Exception {
        standIn = RGuardianStandIn.start(0);
        // The property is set before the service factories run and cleared in tearDown, since
        // system properties are global to the JVM.
        System.setProperty(ApiModule.BASE_URL_PROPERTY, standIn.url());
        context = RuntimeEnvironment.getApplication();

        DeviceListModule lists = new DeviceListModule();
        ApiModule apiModule = new ApiModule("http://api.tracker.example:3000/");
        X509TrustManager trustManager = systemTrustManager();
        // Each dependency comes from its module's provider method directly, so no Dagger component
        // is needed.
        OkHttpClient client = new NetworkModule().provideSecureOkHttpClient(context,
                DeviceListModule_ProvidePrimaryListFactory.create(lists).get(),
                DeviceListModule_ProvideSecondaryListFactory.create(lists).get(),
                ApiModule_ProvideRGuardianHeaderInterceptorsFactory.create(apiModule).get(),
                new SslModule().provideSslSocketFactory(trustManager),
                trustManager,
                new UserPreferences(context.getSharedPreferences(UserPreferences.PREFS_NAME, Context.MODE_PRIVATE)));
        // The client is handed over through a lambda acting as its Provider.
        service = ApiModule_ProvideRemoteServiceFactory.create(apiModule, () -> client,
                ApiModule_ProvideChangeableBaseUrlFactory.create(apiModule)).get();
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiModule.BASE_URL_PROPERTY);
        standIn.stop();
    }

    @Test
    public void emailAndCodeLoginReachesTheStandInAndComesBackParsed() {
        // single() waits for the call and fails unless exactly one value comes back.
        service.register(new RegisterRequest("tester@example.com", null, null, false)).toBlocking().single();
        User user = new User();
        user.email = "tester@example.com";

        // The login code is asked from the local server for the same address, so it is the one the
        // server expects.
        RemoteResponse<LoginResponseData> response =
                service.login(new LoginRequest(context, user, standIn.codeFor("tester@example.com"))).toBlocking().single();

        assertEquals("tester", response.data.name);
        assertNotNull(response.data.id);
        assertNotNull(response.data.session);
    }

    @Test
    public void wrongCodeGoesThroughTheGlobalErrorHandler() {
        service.register(new RegisterRequest("tester@example.com", null, null, false)).toBlocking().single();
        User user = new User();
        user.email = "tester@example.com";
        AtomicInteger statusCode = new AtomicInteger();
        AtomicReference<Throwable> error = new AtomicReference<>();
        // GlobalErrorHandler reports its status code through the callback, which stores it in
        // statusCode.
        @SuppressWarnings("unchecked")
        Action1<Throwable> errorHandler = new GlobalErrorHandler(context, statusCode::set);

        // doOnError lets the handler see the error first; the subscriber's error action then keeps
        // it for the asserts.
        service.login(new LoginRequest(context, user, "000000x"))
                .doOnError(errorHandler)
                .subscribe(r -> { }, error::set);
        // Runs what is queued on the main looper, including the toast, before the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(400, ((HttpException) error.get()).code());
        // The handler reports 40002, a code distinct from the HTTP status 400.
        assertEquals(40002, statusCode.get());
        // The toast shown for this error uses the error_time_out string.
        assertEquals(context.getString(R.string.error_time_out), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void errorAnswerReachesTheSubscriberWithItsHttpCode() {
        AtomicInteger httpCode = new AtomicInteger();
        // An empty address is rejected with HTTP 400, which BaseHttpSubscriber passes to
        // handleError as its code.
        service.register(new RegisterRequest("", null, null, false))
                .subscribe(new BaseHttpSubscriber<RemoteResponse<String>>(context) {
                    @Override public void handleResult(RemoteResponse<String> response) { }

                    @Override public void handleError(Throwable e, int code) {
                        httpCode.set(code);
                    }
                });
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(400, httpCode.get());
        assertEquals(context.getString(R.string.error_time_out), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noNetworkGivesNoNetworkException() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info the device appears offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        AtomicReference<Throwable> error = new AtomicReference<>();

        // The error arrives through the subscriber's error action, and the test expects it to be
        // set by the time subscribe returns.
        service.testAPI().subscribe(body -> { }, error::set);

        assertTrue(error.get() instanceof NoNetworkException);
    }

    /**
     * Builds the platform's default X509 trust manager: a null KeyStore makes the factory use the
     * system's trusted certificates, and the first manager of the default algorithm is the X509
     * one.
     */
    private static X509TrustManager systemTrustManager() throws Exception {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init((KeyStore) null);
        return (X509TrustManager) factory.getTrustManagers()[0];
    }
}
