// Stand-in for the Compose runtime's composition-local map (another name of LocalsMap).
package unnamed;

import java.util.HashMap;

public class ck1 extends LocalsMap {
    ck1(HashMap<Object, Object> values) {
        super(values);
    }
}
