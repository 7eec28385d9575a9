/*
 * Inflates whatever layout() returns and, on Back, starts the mirroring screen and finishes itself
 * instead of taking the default Back behaviour.
 */
package zalrebex.screenmirroringtotv.Activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import zalrebex.screenmirroringtotv.R;

/**
 * Shows the demo; the mirroring screen finished itself to open this, so Back opens it again.
 */
public class DemoActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout());
    }

    public int layout() {
        return R.layout.activity_demo;
    }

    @Override
    public final void onBackPressed() {
        // Unqualified MainActivity here is the same-package mirroring screen, not the home screen
        // of the parent package.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
