package unnamed;

/** A key binding of a text field. */
public class KeyBinding {
    public boolean modifiesText;
}
