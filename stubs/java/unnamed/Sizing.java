// Stand-in for Compose's size modifiers under another name.
package unnamed;

public abstract class Sizing {
    public static Modifier fill(Object m, float fraction) {
        return Mods.fill(m, true, false);
    }

    public static Modifier fillMaxWidth(Object m, float fraction) {
        return Mods.fill(m, true, false);
    }

    public static Modifier height(Object m, float h) {
        return Mods.size(m, Float.NaN, h);
    }

    public static Modifier width(Object m, float w) {
        return Mods.size(m, w, Float.NaN);
    }

    // heightIn(min, max) with the defaults mask: only a max is kept as a plain size hint here.
    public static Modifier heightIn(Object m, float min, float max, int defaults) {
        return Mods.of(m);
    }

    public static Modifier padding(Object m, float all) {
        return Mods.padding(m, all, all, all, all);
    }

    public static Modifier weight(Object m, float weight) {
        return Mods.weight(m, weight);
    }
}
