/*
 * Screen that routes clicks on the back arrow, demos and help views to other activities, finishing
 * itself each time. Its switch opens the wireless-display settings, after asking WifiManager to
 * enable Wi-Fi if it is off. wifiToggled, not the Switch's own state, decides what each switch
 * click does.
 */
package zalrebex.screenmirroringtotv.Activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Switch;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import zalrebex.screenmirroringtotv.R;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    public Switch wifiSwitch;
    public WifiManager wifiManager;
    /**
     * Flips on every switch click; it records what this activity last set, not the real Wi-Fi or
     * cast state.
     */
    public boolean wifiToggled = false;

    @Override
    public final void onBackPressed() {
        // Targets the MainActivity in the parent package, not this class, and finishes so that
        // Back cannot return here.
        startActivity(new Intent(this, zalrebex.screenmirroringtotv.MainActivity.class));
        finish();
    }

    @Override
    public void onClick(View view) {
        // Clicks from any id other than the three below are ignored.
        int id = view.getId();
        if (id == R.id.ivBackarrow) {
            startActivity(new Intent(this, zalrebex.screenmirroringtotv.MainActivity.class));
            finish();
        } else if (id == R.id.llDemos) {
            startActivity(new Intent(this, DemoActivity.class));
            finish();
        } else if (id == R.id.llHelp) {
            startActivity(new Intent(this, HelpActivity.class));
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        findViewById(R.id.ivBackarrow).setOnClickListener(this);
        findViewById(R.id.llDemos).setOnClickListener(this);
        findViewById(R.id.llHelp).setOnClickListener(this);
        wifiSwitch = findViewById(R.id.simpleSwitch);
        wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
        // Always starts unchecked, whatever the actual Wi-Fi state is.
        wifiSwitch.setChecked(false);
        wifiSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A second click only unchecks the switch; it neither disables Wi-Fi nor closes
                // the settings.
                if (wifiToggled) {
                    wifiToggled = false;
                    wifiSwitch.setChecked(false);

                    return;
                }

                wifiToggled = true;
                // Both branches open the settings screen; only the disabled branch first requests
                // that Wi-Fi be turned on.
                if (wifiManager.isWifiEnabled()) {
                    openWifiDisplaySettings();
                } else {
                    wifiManager.setWifiEnabled(true);
                    openWifiDisplaySettings();
                }
                // Checked after the launch attempt, whichever fallback in openWifiDisplaySettings
                // ran.
                wifiSwitch.setChecked(true);
            }
        });
    }

    /**
     * Tries three settings targets in order, each with request code 1. The toast appears only when
     * the third attempt also throws.
     */
    public final void openWifiDisplaySettings() {
        try {
            startActivityForResult(new Intent("android.settings.WIFI_DISPLAY_SETTINGS"), 1);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            // Fall back to Samsung's picker, then to the generic cast settings.
            try {
                startActivityForResult(getPackageManager().getLaunchIntentForPackage("com.samsung.wfd.LAUNCH_WFD_PICKER_DLG"), 1);
            } catch (Exception e1) {
                try {
                    startActivityForResult(new Intent(Settings.ACTION_CAST_SETTINGS), 1);
                } catch (Exception e2) {
                    Toast.makeText(getApplicationContext(), "Device not supported", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

}
