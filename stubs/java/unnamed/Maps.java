// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

import java.util.Map;

public class Maps {
    public static final Map empty = java.util.Collections.emptyMap();
    public static Map mapOf(Object p0, Object p1) { java.util.LinkedHashMap r = new java.util.LinkedHashMap(); for (Object o : new Object[] {p0, p1}) { Parameter q = (Parameter) o; r.put(q.first, q.second); } return r; }
    public static Map mapOf(Object p0, Object p1, Object p2) { java.util.LinkedHashMap r = new java.util.LinkedHashMap(); for (Object o : new Object[] {p0, p1, p2}) { Parameter q = (Parameter) o; r.put(q.first, q.second); } return r; }
}
