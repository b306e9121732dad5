package unnamed;

/** A text field's value. */
public interface InputValue {
}
