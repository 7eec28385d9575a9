package com.melneria.faceswitch.photo.adsdk;

import android.view.View;

class Splash_Activity$2 implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // Any click that reaches this listener throws a NullPointerException.
        throw null;
    }
}
