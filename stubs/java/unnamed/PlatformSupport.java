// Stand-in for OkHttp's Android10Platform.isSupported (written from its callers).
package unnamed;

import android.os.Build;

public abstract class PlatformSupport {
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= 29;
    }
}
