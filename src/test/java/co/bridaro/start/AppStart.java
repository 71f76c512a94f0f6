/*
 * Starts the RGuardianStandIn server on port 0, publishes its URL and enables SimulatedTag through
 * system properties, then runs Launch through JUnitCore in this JVM so Robolectric builds the
 * application with those properties already set. Launch opens the launcher screen and follows the
 * screens it starts, up to five, then draws the last one to a PNG. After the run the server is
 * stopped, failure traces are printed and the process exits with 0 on success or 1 otherwise.
 */
package co.bridaro.start;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import co.bridaro.sim.SimulatedTag;
import co.bridaro.standin.RGuardianStandIn;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app here as Android starts it, not a test: the server stand-in on 127.0.0.1, the
 * application from the manifest, then the manifest's launcher activity, following the screens it
 * opens; prints the screen it reaches and saves a screenshot of it (target/start-screen.png).
 * Run: mvn -q test-compile exec:exec@start
 */
public class AppStart {

    public static void main(String[] args) throws Exception {
        // Port 0 lets the server pick its port; url() reports the address it bound.
        RGuardianStandIn server = RGuardianStandIn.start(0);
        System.setProperty("bridaro.baseUrl", server.url());
        System.setProperty(SimulatedTag.ENABLE_PROPERTY, "true");
        Result result = new JUnitCore().run(Launch.class);
        server.stop();
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        // The exit code carries the result back to whatever launched the program.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * NATIVE graphics mode makes drawing produce real pixels, which the screenshot needs.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Launch {

        @Test
        public void start() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("Application: " + app.getClass().getName());
            // the user allows location, as the splash screen asks
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            // The manifest's launcher activity, or null if the package declares none.
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity screen = null;
            // Stops at a screen that starts no other, or after five screens, so screens that keep
            // opening each other cannot loop forever.
            for (int screens = 0; intent != null && screens < 5; screens++) {
                // asSubclass throws ClassCastException if the named class is not an Activity.
                Class<? extends Activity> next = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                screen = Robolectric.buildActivity(next, intent).setup().get();
                // Two seconds of virtual time lets delayed starts, such as a splash screen's wait,
                // happen before the next started screen is read.
                ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
                // Screens started through the application are checked first, then those started by
                // the screen itself.
                intent = shadowOf(app).getNextStartedActivity();
                if (intent == null) {
                    intent = shadowOf(screen).getNextStartedActivity();
                }
            }
            System.out.println("Screen reached: " + screen.getClass().getName());
            View root = screen.getWindow().getDecorView();
            // The decor view is measured and laid out at a fixed 1080 by 1920 so it has a size to
            // draw at.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // Relative to the working directory.
            File png = new File("target/start-screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value is ignored.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + png.getAbsolutePath());
        }
    }
}
