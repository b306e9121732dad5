// Stand-in for AndroidX ActivityResultRegistry's state (registered callbacks, parked and pending results).
package unnamed;

import android.os.Bundle;
import java.util.LinkedHashMap;
import java.util.Map;

public class SavedStateRegistryData {
    public final Map registered = new LinkedHashMap();
    public final LinkedHashMap unclaimed = new LinkedHashMap();
    public final Bundle bundle = new Bundle();

    public void unregister(String key) {
        registered.remove(key);
        unclaimed.remove(key);
        bundle.remove(key);
    }
}
