/*
 * Drives MyApplication's app-open ad manager under Robolectric with AppOpenAdUnit, which loads and
 * shows synchronously, and checks when an ad is shown, skipped or replaced. Each test opens
 * screens through open so that they can be torn down afterwards. Tests read or set the manager's
 * fields (loadedAd, loadTime, isShowing) directly to reach each case.
 */
package zalrebex.screenmirroringtotv.Ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.AdFailure;
import unnamed.AppOpenAdUnit;
import zalrebex.screenmirroringtotv.MainActivity;
import zalrebex.screenmirroringtotv.Web_Activity;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdsTest {
    private final List<ActivityController<?>> screens = new ArrayList<>();
    private final List<String> dismissed = new ArrayList<>();
    private MyApplication app;
    private MyApplication.AppOpenAdManager ads;

    @Before
    public void startApp() {
        // Initializes ProcessLifecycleOwner, whose app-wide start events the manager reacts to.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        app = (MyApplication) RuntimeEnvironment.getApplication();
        ads = app.appOpenAds;
    }

    @After
    public void closeScreens() {
        // ProcessLifecycleOwner outlives the test: let it see every screen go.
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        // ProcessLifecycleOwner reports stop after a short delay, so the main looper is idled past
        // it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private ActivityController<?> open(Class<? extends Activity> screen) {
        ActivityController<?> controller = Robolectric.buildActivity(screen).setup();
        screens.add(controller);
        return controller;
    }

    /**
     * Each dismissal appends one entry, so the list size counts listener calls.
     */
    private MyApplication.DismissListener listener() {
        return () -> dismissed.add("dismissed");
    }

    /**
     * The first start loads an ad without showing it. After the app goes to the background and
     * back, that ad is shown on the current screen, and its dismissal clears isShowing and loads a
     * replacement.
     */
    @Test
    public void adLoadedOnFirstStartShowsWhenTheAppComesBack() {
        ActivityController<?> home = open(MainActivity.class);
        assertSame(home.get(), app.currentActivity);
        AppOpenAdUnit first = ads.loadedAd;
        assertNotNull(first);
        assertNull(first.fullScreenContentCallback);

        home.pause().stop();
        // Lets the delayed background event arrive before the app comes back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.restart().resume();

        AppOpenShowCallback shown = (AppOpenShowCallback) first.fullScreenContentCallback;
        assertSame(home.get(), shown.activity);
        assertNotNull(ads.loadedAd);
        assertNotSame(first, ads.loadedAd);
        assertFalse(ads.isShowing);
    }

    @Test
    public void adOlderThanFourHoursIsNotShownAndANewOneLoads() {
        Activity home = open(MainActivity.class).get();
        AppOpenAdUnit stale = ads.loadedAd;
        ads.loadTime -= 4 * 60 * 60 * 1000L + 1;
        ads.showAdIfAvailable(home, listener());
        assertEquals(1, dismissed.size());
        assertNull(stale.fullScreenContentCallback);
        assertNotSame(stale, ads.loadedAd);
    }

    @Test
    public void showDuringAShowIsDroppedAndNewScreensAreNotRecorded() {
        Activity home = open(MainActivity.class).get();
        AppOpenAdUnit waiting = ads.loadedAd;
        ads.isShowing = true;
        ads.showAdIfAvailable(home, listener());
        assertEquals(0, dismissed.size());
        assertNull(waiting.fullScreenContentCallback);
        open(Web_Activity.class);
        assertSame(home, app.currentActivity);
    }

    @Test
    public void failureToShowDropsTheAdAndLoadsAnother() {
        Activity home = open(MainActivity.class).get();
        AppOpenAdUnit failed = ads.loadedAd;
        ads.isShowing = true;
        new AppOpenShowCallback(home, ads, listener()).onAdFailedToShowFullScreenContent(new AdFailure());
        assertFalse(ads.isShowing);
        assertEquals(1, dismissed.size());
        assertNotNull(ads.loadedAd);
        assertNotSame(failed, ads.loadedAd);
    }
}
