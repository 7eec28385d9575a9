// Stand-in for the renamed base of the futures library's atomic helpers (R8 output, not served).
package unnamed;

import com.google.android.gms.internal.ads.z0;

import java.util.Set;

public abstract class AtomicHelper {
    public AtomicHelper(Object unused) {
    }

    public abstract void setIfAbsent(z0 state, Set newValue);

    public abstract int decrementCount(z0 state);
}
