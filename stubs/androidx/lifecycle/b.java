// Stand-in for androidx lifecycle's GeneratedAdapter as R8 renamed it in the bundled library.
package androidx.lifecycle;

import unnamed.MethodCallRecorder;

public interface b {
    /**
     * Unlike GeneratedAdapter.callMethods, this takes no LifecycleOwner source.
     */
    void a(Lifecycle.Event event, boolean onAny, MethodCallRecorder logger);
}
