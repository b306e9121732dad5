// Stand-in for Compose's text field selection manager (the members its callers read).
package unnamed;

public abstract class TextSelectionController {
    public TextInputState state;

    public abstract boolean isEditable();

    public abstract Dispatch value();
}
