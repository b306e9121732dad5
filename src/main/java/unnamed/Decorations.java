package unnamed;

/** A decoration drawn around a modifier (the camera preview's frame). */
public final class Decorations {
    public static UiModifier decorate(Object modifier, float width, Object style, Object shape) {
        return (UiModifier) Mods.of(modifier);
    }
}
