// Stand-in for androidx lifecycle's MethodCallsLogger as R8 renamed it in the bundled library.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class MethodCallRecorder {
    /**
     * Unlike androidx's MethodCallsLogger, which keeps this map private and fills it through
     * approveCall, this stub has no approveCall.
     */
    public final Map<String, Integer> calledMethods = new HashMap<>();
}
