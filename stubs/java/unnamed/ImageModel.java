// Stand-in for Coil Compose's AsyncImageState model (written from AsyncImageModelEqualityDelegate).
package unnamed;

import android.content.Context;

public class ImageModel {
    public final Context context;
    public final Object data;
    public final Object key;
    public final Object options;
    public final Object scale;
    public final Object size;

    public ImageModel(Context context, Object data, Object key, Object options, Object scale, Object size) {
        this.context = context;
        this.data = data;
        this.key = key;
        this.options = options;
        this.scale = scale;
        this.size = size;
    }
}
