/*
 * Reports whether Android system tracing is enabled, using Trace.isEnabled (API level 29 and
 * later).
 */
package unnamed;

import android.os.Trace;

public abstract class TraceUtil {
    public static boolean isTracing() {
        return Trace.isEnabled();
    }
}
