// Stand-in for Compose UI's Updater / node setter type; the static helpers set a property of the
// current node through the composer, or read a string resource.
package unnamed;

public interface Updater {
    static Object set(Object setter, Object composer, Object value) { return oh0.H(setter, composer, value); }
    static Object applyKeyHash(Object composer) { return null; }
    static String string(int id, Object composer) { return oh0.J(id, composer); }
    static String formatString(int id, Object args, Object composer) { return oh0.K(id, args, composer); }
    static Object listIcon() { return VectorImage.named("list"); }
}
