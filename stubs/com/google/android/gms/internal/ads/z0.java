// Stand-in for the ad SDK's renamed aggregate-future state (not served by the registry): the fields
// that the atomic helpers' field updaters act on.
package com.google.android.gms.internal.ads;

import java.util.Set;

public class z0 {
    public volatile Set set;
    public volatile int count;
}
