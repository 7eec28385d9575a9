/*
 * Opens the launcher screen, prints its texts, waits for it to finish, then opens and prints the
 * screen it started.
 */
package zalrebex.screenmirroringtotv;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as a device would (README: the start command), and prints the screens it shows. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Sets up ProcessLifecycleOwner as AppOpenAdsTest does, so the app's lifecycle-driven code
        // runs.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Context app = RuntimeEnvironment.getApplication();
        Activity splash = Screens.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        print(splash);
        // Polls every 100 ms, with no time limit, until the splash finishes.
        while (!splash.isFinishing()) {
            Thread.sleep(100);
        }
        print(Screens.next(splash));
    }

    /**
     * The decor view covers the whole window, so texts from every part of the screen are printed.
     */
    private static void print(Activity screen) {
        System.out.println("Showing " + screen.getClass().getName() + ":\n"
                + Screens.texts(screen.getWindow().getDecorView()));
    }
}
