// Stand-in for Coil's SingletonImageLoader.Factory set in MainActivity.onCreate (written from its callers).
package unnamed;

import android.content.Context;

public class InstanceFactory {
    public final byte kind;

    public InstanceFactory(byte kind) {
        this.kind = kind;
    }

    public SharedInstance create(Context context) {
        return new LoadedImageLoader(context);
    }
}
