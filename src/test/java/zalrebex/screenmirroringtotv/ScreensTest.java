/*
 * Robolectric tests of each screen's behaviour: the splash handover, home's two buttons, the
 * mirroring screen's switch and exits, the demo and help texts, the privacy policy WebView, and
 * the bundled ad splash. Screens are built directly, or through Screens when the screen that one
 * started must be followed. opened checks a start without building the started screen.
 */
package zalrebex.screenmirroringtotv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Switch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import zalrebex.screenmirroringtotv.Activity.DemoActivity;
import zalrebex.screenmirroringtotv.Activity.HelpActivity;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private static Activity open(Class<? extends Activity> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * Consumes the next recorded start and throws NullPointerException if there is none.
     */
    private static String opened(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * The launcher intent resolves to Splash_screen. The handover runs in real time, so the thread
     * sleeps: nothing happens by 4 s, then the splash finishes and starts home within 4 s more (40
     * × 100 ms).
     */
    @Test
    public void splashShowsFullScreenThenHandsOverToHome() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        Activity splash = Screens.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertTrue(splash instanceof Splash_screen);
        assertTrue((splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        Thread.sleep(4000);
        assertFalse(splash.isFinishing());
        for (int i = 0; i < 40 && !splash.isFinishing(); i++) {
            Thread.sleep(100);
        }
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), opened(splash));
    }

    /**
     * Privacy policy opens on top and leaves home alive; start replaces home with the mirroring
     * screen.
     */
    @Test
    public void homeOpensMirroringScreenAndPrivacyPolicy() throws Exception {
        Activity home = open(MainActivity.class);
        home.findViewById(R.id.btnPrivacyPolicy).performClick();
        Activity policy = Screens.next(home);
        assertTrue(policy instanceof Web_Activity);
        assertFalse(home.isFinishing());
        home.findViewById(R.id.btnStart).performClick();
        assertTrue(Screens.next(home) instanceof zalrebex.screenmirroringtotv.Activity.MainActivity);
        assertTrue(home.isFinishing());
    }

    @Test
    public void switchTurnsWifiOnThenOpensWifiDisplaySettings() {
        Activity hub = open(zalrebex.screenmirroringtotv.Activity.MainActivity.class);
        WifiManager wifi = (WifiManager) hub.getSystemService(android.content.Context.WIFI_SERVICE);
        // Wi-Fi starts off so that the tap has to turn it on before the settings open.
        wifi.setWifiEnabled(false);
        Switch mirroring = hub.findViewById(R.id.simpleSwitch);
        mirroring.performClick();
        assertTrue(wifi.isWifiEnabled());
        assertTrue(mirroring.isChecked());
        // The settings screen is started for a result with request code 1.
        IntentForResult settings = shadowOf(hub).getNextStartedActivityForResult();
        assertEquals("android.settings.WIFI_DISPLAY_SETTINGS", settings.intent.getAction());
        assertEquals(1, settings.requestCode);
        // A second tap only unchecks; a third, with Wi-Fi on, opens the settings again.
        mirroring.performClick();
        assertFalse(mirroring.isChecked());
        assertTrue(wifi.isWifiEnabled());
        // Null: the unchecking tap started nothing.
        assertNull(shadowOf(hub).getNextStartedActivityForResult());
        mirroring.performClick();
        assertEquals("android.settings.WIFI_DISPLAY_SETTINGS", shadowOf(hub).getNextStartedActivityForResult().intent.getAction());
    }

    /**
     * checkActivities(true) makes Robolectric throw when no activity resolves an intent, as on a
     * device without Wi-Fi display settings; the screen must then show a toast instead.
     */
    @Test
    public void switchSaysDeviceNotSupportedWhenNoSettingsScreenOpens() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Activity hub = open(zalrebex.screenmirroringtotv.Activity.MainActivity.class);
        hub.findViewById(R.id.simpleSwitch).performClick();
        assertNull(shadowOf(hub).getNextStartedActivityForResult());
        assertEquals("Device not supported", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void hubOpensDemoHelpAndHomeAndFinishesOnEachExit() {
        // 0 marks a Back press instead of a view id; targets line up with controls by index.
        int[] controls = {R.id.llDemos, R.id.llHelp, R.id.ivBackarrow, 0};
        Class<?>[] targets = {DemoActivity.class, HelpActivity.class, MainActivity.class, MainActivity.class};
        for (int i = 0; i < controls.length; i++) {
            // A fresh screen each round, since every exit finishes it.
            Activity hub = open(zalrebex.screenmirroringtotv.Activity.MainActivity.class);
            if (controls[i] == 0) {
                hub.onBackPressed();
            } else {
                hub.findViewById(controls[i]).performClick();
            }
            assertEquals(targets[i].getName(), opened(hub));
            assertTrue(hub.isFinishing());
        }
    }

    @Test
    public void demoAndHelpShowTheirTextAndBackReturnsToMirroringScreen() {
        Activity demo = open(DemoActivity.class);
        Activity help = open(HelpActivity.class);
        // Checks inclusion, not equality, so other texts in the layout do not matter.
        assertTrue(Screens.texts(demo.getWindow().getDecorView()).contains(demo.getString(R.string.demo_text)));
        assertTrue(Screens.texts(help.getWindow().getDecorView()).contains(help.getString(R.string.help_text)));
        for (Activity screen : new Activity[] {demo, help}) {
            screen.onBackPressed();
            assertEquals(zalrebex.screenmirroringtotv.Activity.MainActivity.class.getName(), opened(screen));
            assertTrue(screen.isFinishing());
        }
    }

    /**
     * JavaScript is on and the policy URL is loaded. A link under the policy page stays in the
     * WebView, a mailto link is handed out as ACTION_VIEW, and a load error's description is shown
     * in a toast.
     */
    @Test
    public void privacyPolicyLoadsInWebViewAndSendsOtherLinksOut() {
        Web_Activity web = (Web_Activity) open(Web_Activity.class);
        WebView page = web.findViewById(R.id.wvPrivacyPolicy);
        assertTrue(page.getSettings().getJavaScriptEnabled());
        assertEquals("https://policy-page.example/", shadowOf(page).getLastLoadedUrl());
        WebViewClient client = shadowOf(page).getWebViewClient();
        assertFalse(client.shouldOverrideUrlLoading(page, "https://policy-page.example/more"));
        assertNull(shadowOf(web).getNextStartedActivity());
        assertTrue(client.shouldOverrideUrlLoading(page, "mailto:team@policy-page.example"));
        Intent out = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals(Uri.parse("mailto:team@policy-page.example"), out.getData());
        client.onReceivedError(page, -2, "net::ERR_NAME_NOT_RESOLVED", "https://policy-page.example/");
        assertEquals("net::ERR_NAME_NOT_RESOLVED", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Exact match with one newline: the content view holds a single TextView, showing the loading
     * string.
     */
    @Test
    public void bundledSplashShowsItsLayout() {
        Activity splash = open(com.melneria.faceswitch.photo.adsdk.Splash_Activity.class);
        assertEquals(splash.getString(R.string.loading) + "\n", Screens.texts(splash.findViewById(android.R.id.content)));
    }
}
