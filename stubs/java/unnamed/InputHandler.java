// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

/** A text field's key input state (library internal; the view stand-in uses EditText). */
public class InputHandler {
    public FocusState selectionState;
    public boolean editable;
    public DeadKeyState deadKeys;
    public FocusTarget current;
    public TextInputState layout;
    public Object mapping;
    public ChangeListener onValueChange;
    public Status status;

    /** Set when a key changed the text or selection. */
    public static final class Status {
        public boolean changed;
    }

    public Object apply(Object command) {
        return command;
    }
}
