/*
 * Used by ScreensTest and StartApp to move between screens and read what they show.
 */
package zalrebex.screenmirroringtotv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;

/** Does the host's part: opens the screen an intent names, and reads what a screen shows. */
public final class Screens {
    public static Activity open(Intent intent) throws ClassNotFoundException {
        // The intent must name a component; a class that is not an Activity makes asSubclass throw
        // ClassCastException.
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Opens the screen that the given one started last. */
    public static Activity next(Activity from) throws ClassNotFoundException {
        // Consumes the recorded intent; if nothing was started, open fails with a
        // NullPointerException.
        return open(shadowOf(from).getNextStartedActivity());
    }

    /**
     * Walks depth-first, and each TextView, buttons included, adds its text and a newline: a group
     * holding TextViews A and B gives "A\nB\n"; other views add nothing.
     */
    public static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }
}
