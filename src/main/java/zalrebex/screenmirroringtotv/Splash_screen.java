/*
 * Shows a full-screen splash layout and immediately starts a SplashDelayTask with this activity
 * and 5000 ms.
 */
package zalrebex.screenmirroringtotv;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.SplashDelayTask;

public class Splash_screen extends AppCompatActivity {
    public static final int SDK_INT = 0;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        // Hides the status bar for this window; the flag is applied after the layout is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        new SplashDelayTask(this, 5000L).start();
    }
}
