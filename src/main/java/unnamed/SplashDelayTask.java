/*
 * Sleeps on its own thread for delayMillis, then starts home from the splash activity and finishes
 * the splash so Back cannot return to it.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import zalrebex.screenmirroringtotv.MainActivity;

/**
 * Waits on its own thread, then opens the home screen and finishes the splash.
 */
public final class SplashDelayTask extends Thread {
    public final Activity splash;
    public final long delayMillis;

    public SplashDelayTask(Activity splash, long delayMillis) {
        this.splash = splash;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        // An interrupt only ends the wait early; the home screen still opens.
        try {
            sleep(delayMillis);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        splash.startActivity(new Intent(splash, MainActivity.class));
        splash.finish();
    }
}
