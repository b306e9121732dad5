// Stand-in for Coil's Options as cache keyers see them (written from CacheKeyFactory).
package unnamed;

import android.content.Context;

public class RequestOptions {
    public final Context context;
    public final FileStore fileSystem;
    public final java.util.Map extras;

    public RequestOptions(Context context, FileStore fileSystem, java.util.Map extras) {
        this.context = context;
        this.fileSystem = fileSystem;
        this.extras = extras;
    }
}
