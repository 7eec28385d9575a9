/*
 * Ad callback whose request-failure handler ignores the error and does nothing.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

import javax.annotation.Nullable;

public final class EmptyAdCallback extends AdCallbackBase {
    @Override
    public final void onAdRequestFailed(@Nullable zze error) {
    }
}
