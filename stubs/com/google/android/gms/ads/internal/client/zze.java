// Stand-in for the ad SDK's ad error (not served by the registry): b is its code.
package com.google.android.gms.ads.internal.client;

public class zze {
    public final int b;

    public zze(int code) {
        this.b = code;
    }
}
