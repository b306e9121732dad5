// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class PointerInputs {
    public static UiModifier pointerInput(Object p0, Object p1, Object p2) { return Mods.none(p0); }
}
