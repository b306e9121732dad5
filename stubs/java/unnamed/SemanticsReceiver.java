// Stand-in for Compose UI's semantics property receiver: a semantics block sets keys on it; the
// stand-in shows contentDescription and an onClick action on the node's view.
package unnamed;

import java.util.HashMap;

public class SemanticsReceiver {
    public final HashMap<Object, Object> values = new HashMap<>();
    public CharSequence contentDescription;
    public Object onClick;

    public void set(Object key, Object value) { values.put(key, value); }
}
