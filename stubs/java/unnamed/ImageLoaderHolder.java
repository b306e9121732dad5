// Stand-in for Coil's SingletonImageLoader reference (the same slot CachedInstanceProvider uses).
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ImageLoaderHolder {
    public static final AtomicReference reference = CachedInstanceProvider.instance;
}
