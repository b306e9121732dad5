// Stand-in for AndroidX ActivityResultRegistry under a renamed name: e callbacks by key, f parsed results
// waiting, g raw results waiting, c(key) registers a key.
package unnamed;

import android.os.Bundle;
import java.util.LinkedHashMap;

public class mt {
    public final LinkedHashMap e = new LinkedHashMap();
    public final LinkedHashMap f = new LinkedHashMap();
    public final Bundle g = new Bundle();
    final LinkedHashMap<String, Integer> codes = new LinkedHashMap<>();

    public void c(String key) {
        if (!codes.containsKey(key)) codes.put(key, 0x10000 + codes.size());
    }

    /** Unregisters a key. */
    public void d(String key) {
        codes.remove(key);
        e.remove(key);
    }
}
