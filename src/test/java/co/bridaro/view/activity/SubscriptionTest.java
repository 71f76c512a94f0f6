/*
 * Signs a user in, pairs the simulated tag with a SIM unique to the test, then drives
 * ActivateActivity and PaymentActivity against one RGuardianStandIn server shared by the whole
 * class. The server's URL reaches the app through a system property set in @BeforeClass and
 * cleared in @AfterClass. openStatus checks the stored tag carries the SIM and builds the
 * activation screen, openPayment taps Pay and builds the screen it started, and tapPlan lays out
 * the plan list and clicks one row. The paid-answer hooks on PayTask and the server are cleared
 * after each test so that a paid result never carries into the next one.
 */
package co.bridaro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import co.bridaro.R;
import co.bridaro.beacon.BeaconTestApplication;
import co.bridaro.beacon.BeaconTestSupport;
import co.bridaro.data.remote.ApiModule;
import co.bridaro.login.model.User;
import co.bridaro.model.DeviceEntity;
import co.bridaro.sim.SimulatedTag;
import co.bridaro.standin.RGuardianStandIn;

import com.alipay.sdk.app.PayTask;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Subscription screens from the app's start: the user signs in with the server stand-in, pairs the
 * simulated tag, the tag reports its SIM (the app tells the server through its locate call), then
 * the user opens the tag's activation screen as the home tab does and pays from there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BeaconTestApplication.class)
public class SubscriptionTest {

    /**
     * Shared by every test in the class: since the server lives for the whole class, each test
     * needs its own email and SIM, both taken from this counter.
     */
    private static final AtomicInteger SIMS = new AtomicInteger();
    private static RGuardianStandIn server;

    private final Application app = RuntimeEnvironment.getApplication();
    private BeaconTestSupport support;
    private String sim;

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the class, so registered users and their subscriptions pile up across
        // tests.
        server = RGuardianStandIn.start(0);
        System.setProperty(ApiModule.BASE_URL_PROPERTY, server.url());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(ApiModule.BASE_URL_PROPERTY);
        server.stop();
    }

    @Before
    public void signInAndPairTagWithSim() {
        support = new BeaconTestSupport();
        String email = "buyer" + SIMS.incrementAndGet() + "@example.com";
        // Registering makes the server issue a code for this email, which codeFor reads back for
        // the login just below.
        support.app().deviceManager().registerUser(email, null, null, false).toBlocking().first();
        User user = new User();
        user.email = email;
        // The user the login returns is saved, so later requests carry its session; the payment
        // page URL is checked for it.
        support.app().userPreferences().saveUser(
                support.app().loginService().login(user, server.codeFor(email)).toBlocking().first());
        // The number is padded to five digits after a ten-digit prefix, giving fifteen digits:
        // number 7 gives 460001234500007.
        sim = String.format("4600012345%05d", SIMS.get());
        SimulatedTag.get().setImsi(sim); // the tag answers the app's SIM request with it
        // The IMSI is set before pairing, and openStatus later asserts the stored device carries
        // it.
        support.startServiceAndPairTag();
    }

    @After
    public void tearDown() {
        // Clears both paid-answer hooks so the next test starts from an unpaid server and payment
        // SDK.
        PayTask.setResultStatusForTest(null);
        server.setPaymentsPaidForTest(false);
        BeaconTestSupport.tearDown();
    }

    /** The activation screen of the paired tag, opened as the home tab opens it. */
    private ActivityController<ActivateActivity> openStatus() {
        // Read back from the device manager by the tag's address, blocking until the first result.
        DeviceEntity tag = support.app().deviceManager().getDeviceByAddress(SimulatedTag.MAC_ADDRESS).toBlocking().first();
        assertEquals(sim, tag.getImsi());
        return Robolectric.buildActivity(ActivateActivity.class, ActivateActivity.createIntent(app, tag)).setup();
    }

    /** Taps Pay and opens the payment screen it starts. */
    private PaymentActivity openPayment(ActivateActivity status) {
        status.btnPay.performClick();
        Intent started = shadowOf(status).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), started.getComponent().getClassName());
        // Built from the intent ActivateActivity started, so the payment screen receives whatever
        // extras that intent carried.
        return Robolectric.buildActivity(PaymentActivity.class, started).setup().get();
    }

    /** Taps the plan row whose amount reads the given text. */
    private static void tapPlan(PaymentActivity payment, String amount) {
        RecyclerView plans = payment.findViewById(R.id.recycler_view);
        // RecyclerView creates its row views only once it is measured and laid out; without this
        // getChildCount stays zero and the method always throws. Only rows fitting in the
        // 1920-pixel height are searched.
        plans.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        plans.layout(0, 0, 1080, plans.getMeasuredHeight());
        for (int i = 0; i < plans.getChildCount(); i++) {
            View row = plans.getChildAt(i);
            if (amount.equals(((TextView) row.findViewById(R.id.tv_amount)).getText().toString())) {
                row.performClick();
                // Runs what the click posted to the main thread before the caller checks toasts
                // and status text.
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no plan " + amount + " among " + plans.getChildCount());
    }

    private String text(int id) {
        return app.getString(id);
    }

    @Test
    public void statusShowsWhatTheServerHoldsForTheTag() {
        ActivateActivity status = openStatus().get();
        // the server holds the tag's SIM as never subscribed
        assertEquals(text(R.string.payment_subscription_status_expired), status.tvStatus.getText().toString());
        assertEquals(View.VISIBLE, status.llStatus.getVisibility());
        assertEquals(View.VISIBLE, status.btnPay.getVisibility());
        assertEquals(View.VISIBLE, status.btnNotPay.getVisibility());

        // going on without paying opens the tag's map and leaves this screen
        status.btnNotPay.performClick();
        String map = shadowOf(status).getNextStartedActivity().getComponent().getClassName();
        // Either map screen is accepted, since which one opens is left to the app.
        assertTrue(map, map.equals(WebMapActivity.class.getName()) || map.equals(GoogleMapLineActivity.class.getName()));
        assertTrue(status.isFinishing());
    }

    @Test
    public void paymentAttemptEndsUnpaidAndStatusStaysUnpaid() {
        ActivityController<ActivateActivity> statusScreen = openStatus();
        PaymentActivity payment = openPayment(statusScreen.get());
        String notSubscribed = text(R.string.payment_subscription_status_not_subscribe);
        assertEquals(notSubscribed, ((TextView) payment.findViewById(R.id.tv_status)).getText().toString());

        tapPlan(payment, "$15.00"); // the web page's gateway: the page for this plan, SIM and session opens
        WebView page = payment.findViewById(R.id.web_view);
        assertEquals(View.VISIBLE, page.getVisibility());
        String url = shadowOf(page).getLastLoadedUrl();
        // The page URL must carry the saved session, this test's SIM and the plan's token.
        assertTrue(url, url.contains("session=" + support.app().userPreferences().getSession())
                && url.contains("sim_number=" + sim) && url.contains("data_plan_token=plan-paypal-12"));
        ((PaymentActivity) shadowOf(page).getJavascriptInterface("JavaPay")).payClose(); // the page closes unpaid
        // Lets the close posted from the page's interface run before the page's visibility is
        // checked.
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, page.getVisibility());
        assertEquals(text(R.string.payment_subscribe_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(notSubscribed, ((TextView) payment.findViewById(R.id.tv_status)).getText().toString());

        // Without clearing, the failure toast from the first attempt would satisfy the next check
        // on its own.
        ShadowToast.reset();
        tapPlan(payment, "\uffe599.00"); // Alipay
        assertEquals(text(R.string.payment_subscribe_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(notSubscribed, ((TextView) payment.findViewById(R.id.tv_status)).getText().toString());

        payment.finish();
        // Pausing and resuming the status screen is what makes it show the server's current status
        // again after the payment screen closes.
        statusScreen.pause().resume();
        assertEquals(text(R.string.payment_subscription_status_expired), statusScreen.get().tvStatus.getText().toString());
    }

    @Test
    public void paidAnswerSetByTheTestShowsAsPaid() {
        // Both hooks are set before any screen opens, so the payment SDK and the server both
        // answer as paid.
        PayTask.setResultStatusForTest("9000");
        server.setPaymentsPaidForTest(true);
        ActivityController<ActivateActivity> statusScreen = openStatus();
        PaymentActivity payment = openPayment(statusScreen.get());

        tapPlan(payment, "\uffe599.00");
        assertEquals(text(R.string.payment_subscribe_succeed), ShadowToast.getTextOfLatestToast());
        String activated = text(R.string.payment_subscription_status_activated);
        assertEquals(activated, ((TextView) payment.findViewById(R.id.tv_status)).getText().toString());
        // Only the expiry date's shape is checked: two digits, two digits and four digits
        // separated by slashes.
        assertTrue(((TextView) payment.findViewById(R.id.tv_expiry_date)).getText().toString().matches("\\d\\d/\\d\\d/\\d{4}"));

        payment.finish();
        statusScreen.pause().resume();
        assertEquals(activated, statusScreen.get().tvStatus.getText().toString());
    }
}
