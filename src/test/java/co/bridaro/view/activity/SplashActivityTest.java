/*
 * Builds SplashActivity through Robolectric with a launcher intent and checks which screen it
 * starts next: LoginActivity when no user is saved, MainActivity once a user has been saved
 * through the app component's user preferences, and RemindArrivalActivity when the launch carries
 * the arrival-reminder extra set to true. One test instead counts the service starts recorded on
 * the shadow application and expects exactly one RemoteIntentService start from building the
 * splash. Both location permissions are granted before every test.
 */
package co.bridaro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import co.bridaro.AntilossApplication;
import co.bridaro.data.RemoteIntentService;
import co.bridaro.login.model.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * The one application of the test, used both to grant permissions and to read the services
     * started on it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void allowLocation() {
        // Runs before every test, so each splash is built with both location permissions already
        // granted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Launches the splash as the launcher does and returns the screen it opens. */
    private String screenAfterSplash(Intent launch) throws InterruptedException {
        // setup() takes the activity through create, start and resume before the next started
        // screen is read.
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        // the splash waits 500 ms, the device list loads in the background
        return AccountTestSupport.nextStarted().getComponent().getClassName();
    }

    private static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    }

    @Test
    public void startedLoggedOutOpensLogin() throws InterruptedException {
        assertEquals(LoginActivity.class.getName(), screenAfterSplash(launcher()));
    }

    @Test
    public void startedLoggedInOpensMain() throws InterruptedException {
        User user = new User();
        user.userId = "u1";
        user.session = "s1";
        user.type = User.UserType.email;
        // Saved before the splash is built, so the splash already finds a logged-in email user.
        AntilossApplication.from(app).getAppComponent().userPreferences().saveUser(user);

        assertEquals(MainActivity.class.getName(), screenAfterSplash(launcher()));
    }

    @Test
    public void openingTheLaunchersScreenRunsTheBackgroundUploadOnce() {
        // A count of zero here shows the start counted below comes from building the splash alone.
        assertEquals("the application alone starts none", 0, uploadsStarted());
        Robolectric.buildActivity(SplashActivity.class, launcher()).setup();
        assertEquals(1, uploadsStarted());
    }

    private int uploadsStarted() {
        int uploads = 0;
        // Each getNextStartedService call removes the start it returns, so the loop drains the
        // queue; a second call would count only starts made after the first.
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            if (started.getComponent().getClassName().equals(RemoteIntentService.class.getName())) uploads++;
        }
        return uploads;
    }

    @Test
    public void arrivalReminderOpensItsScreen() throws InterruptedException {
        // Same launcher intent with the reminder extra set to true.
        Intent reminder = launcher().putExtra(RemindArrivalActivity.REMIND_ARRIVAL_EXTRA, true);
        assertEquals(RemindArrivalActivity.class.getName(), screenAfterSplash(reminder));
    }
}
