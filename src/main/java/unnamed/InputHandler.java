package unnamed;

/** A text field's key input state (library internal; the view stand-in uses EditText). */
public class InputHandler {
    public FocusState selectionState;
    public boolean editable;
    public DeadKeyState deadKeys;
    public Object current;
    public Object layout;
    public Object mapping;
    public ChangeListener onValueChange;
    public Object status;

    public Object apply(Object command) {
        return command;
    }
}
