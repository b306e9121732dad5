// Stand-in for Compose's size modifiers under another name.
package unnamed;

public abstract class Sizing {
    public static UiModifier fill(Object m, float fraction) {
        return Mods.fill(m, true, false);
    }

    public static UiModifier fillMaxWidth(Object m, float fraction) {
        return Mods.fill(m, true, false);
    }

    public static UiModifier height(Object m, float h) {
        return Mods.size(m, Float.NaN, h);
    }

    public static UiModifier width(Object m, float w) {
        return Mods.size(m, w, Float.NaN);
    }

    // heightIn(min, max) with the defaults mask: only a max is kept as a plain size hint here.
    public static UiModifier heightIn(Object m, float min, float max, int defaults) {
        return Mods.of(m);
    }

    public static UiModifier padding(Object m, float all) {
        return Mods.padding(m, all, all, all, all);
    }

    public static UiModifier weight(Object m, float weight) {
        return Mods.weight(m, weight);
    }
}
