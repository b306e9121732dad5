// Stand-in for Compose UI's empty Modifier (the Modifier companion); its subclasses are the other spellings.
package unnamed;

public class Modifiers implements UiModifier {
    public static final Modifiers Empty = new EmptyModifier();
    public static final Modifiers base = new EmptyModifier();

    public static UiModifier materialize(Object composer, Object modifier) { return Mods.of(modifier); }

    @Override
    public UiModifier then(Object other) { return Mods.of(other); }

    @Override
    public String toString() { return "Modifier"; }
}
