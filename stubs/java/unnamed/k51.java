// Stand-in for kotlin.collections.MapsKt.mapOf (G), over the renamed pair fi1 (Kotlin name).
package unnamed;

public final class k51 {
    /** mapOf(pairs): first -> second of each pair, in order. */
    public static java.util.Map G(fi1[] pairs) {
        java.util.LinkedHashMap map = new java.util.LinkedHashMap(kotlin.collections.MapsKt.mapCapacity(pairs.length));
        for (fi1 p : pairs) map.put(p.e, p.f);
        return map;
    }
}
