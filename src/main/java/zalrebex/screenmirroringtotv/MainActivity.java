/*
 * Sets itself as click listener on the start and privacy policy buttons and routes each click by
 * view id.
 */
package zalrebex.screenmirroringtotv;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Home screen: opens the mirroring screen, or the privacy policy, which Back leaves for here.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.btnStart).setOnClickListener(this);
        findViewById(R.id.btnPrivacyPolicy).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnStart) {
            // Fully qualified because the mirroring screen shares this class's simple name.
            startActivity(new Intent(this, zalrebex.screenmirroringtotv.Activity.MainActivity.class));
            // Home finishes here, whereas the privacy policy opens on top and leaves home beneath
            // it.
            finish();
        } else if (view.getId() == R.id.btnPrivacyPolicy) {
            startActivity(new Intent(this, Web_Activity.class));
        }
    }
}
