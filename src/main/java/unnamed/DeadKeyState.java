package unnamed;

/** A pending dead key of a text field. */
public class DeadKeyState {
    public Integer pending;
}
