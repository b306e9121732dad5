// Stand-in for the Compose runtime's composition-local map (another name of LocalsMap).
package unnamed;

import java.util.HashMap;

public class Anchor extends LocalValues {
    Anchor(HashMap<Object, Object> values) {
        super(values);
    }
}
