// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class TargetFactory {
    public static Object clearTag(Object p0, Object p1) { return null; }
}
