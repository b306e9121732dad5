// Stand-in for a sized-with-alignment modifier helper.
package unnamed;

public abstract class Arrangements {
    public static UiModifier sized(Object modifier, Object alignment) {
        return Mods.of(modifier);
    }
}
