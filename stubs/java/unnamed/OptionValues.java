// Stand-in for Coil's Extras lookup on Options (written from ColorOptions).
package unnamed;

public abstract class OptionValues {
    public static Object get(Options options, ColorKey key) {
        return key.defaultValue;
    }
}
