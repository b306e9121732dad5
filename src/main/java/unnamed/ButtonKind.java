// The app's button emphasis constants.
package unnamed;

public abstract class ButtonKind {
    public static final ButtonStyle PRIMARY = ButtonStyle.PRIMARY;
}
