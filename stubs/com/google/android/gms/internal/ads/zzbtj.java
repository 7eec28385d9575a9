// Stand-in for the ad SDK's parcelable with seven fields (not served by the registry; the name is
// taken in the served play-services-basement by a class with other members).
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public class zzbtj {
    public final String firstString;
    public final int intValue;
    public final Bundle bundle;
    public final byte[] bytes;
    public final boolean flag;
    public final String secondString;
    public final String thirdString;

    public zzbtj(String firstString, int intValue, Bundle bundle, byte[] bytes, boolean flag,
                 String secondString, String thirdString) {
        this.firstString = firstString;
        this.intValue = intValue;
        this.bundle = bundle;
        this.bytes = bytes;
        this.flag = flag;
        this.secondString = secondString;
        this.thirdString = thirdString;
    }
}
