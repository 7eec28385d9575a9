/*
 * Shows the activity_splash_ layout when created, and otherwise defers to AppCompatActivity.
 */
package com.melneria.faceswitch.photo.adsdk;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import zalrebex.screenmirroringtotv.R;

public class Splash_Activity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    static class ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            throw null;
        }
    }
}
