// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class WeightModifiers {
    public static UiModifier fillMaxWidth(Object p0, float p1) { return Mods.fill(p0, true, false); }
    public static UiModifier size(Object p0, float p1) { return Mods.size(p0, p1, p1); }
}
