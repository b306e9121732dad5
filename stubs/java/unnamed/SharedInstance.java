// Stand-in for Coil's ImageLoader as its singleton holds it (written from CachedInstanceProvider, ScopedTask, MainActivity).
package unnamed;

import android.content.Context;
import java.util.HashMap;

public class SharedInstance {
    public final Context context;
    public final Core loader;

    public SharedInstance(Context context) {
        this.context = context;
        FileDefaults.cacheRoot = new StoragePath(context.getCacheDir());
        this.loader = new Core();
    }

    // RealImageLoader's options: request defaults and the lazily built disk cache.
    public static final class Core {
        public final Defaults defaults = new Defaults();
        public final LazyDiskCache diskCache = new LazyDiskCache();
    }

    public static final class Defaults {
        public final OptionMap extras = new OptionMap(new HashMap());
    }

    public static final class LazyDiskCache {
        private ImageLoaderSetup value;

        public synchronized Object getValue() {
            if (value == null) {
                DiskCacheSpec spec = (DiskCacheSpec) new CacheFactory((byte) 9).invoke();
                value = new ImageLoaderSetup(spec.build());
            }
            return value;
        }
    }
}
