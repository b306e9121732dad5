// Stand-in for Coil's default SingletonImageLoader.Factory (used when MainActivity installed none).
package unnamed;

import android.content.Context;

public class ParametersHolder {
    public final byte kind;

    public ParametersHolder(byte kind) {
        this.kind = kind;
    }

    public SharedInstance create(Context context) {
        return new InstanceFactory(kind).create(context);
    }
}
