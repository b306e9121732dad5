// Stand-in helper of the Compose view contract: the flat list of elements of a modifier chain.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ModifierWalk {
    private ModifierWalk() {}

    public static List<Object> elements(Object modifier) {
        List<Object> out = new ArrayList<>();
        add(modifier, out);
        return out;
    }

    private static void add(Object m, List<Object> out) {
        if (m == null || m instanceof Modifiers) return;
        if (m instanceof Mods.Chain) {
            add(((Mods.Chain) m).outer, out);
            add(((Mods.Chain) m).inner, out);
        } else {
            out.add(m);
        }
    }
}
