// Stand-in for Compose foundation's drag gesture state under a renamed name: g the pending deltas,
// e the velocity tracker; g(deltas) takes the next pending delta (or null).
package unnamed;

import java.util.ArrayDeque;

public class q81 {
    public bs0 e = new bs0();
    public ArrayDeque<m81> g = new ArrayDeque<>();

    public static m81 g(Object pending) {
        return ((ArrayDeque<m81>) pending).poll();
    }
}
