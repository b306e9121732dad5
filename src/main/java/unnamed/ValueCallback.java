package unnamed;

/** Gets a text field's new value. */
public interface ValueCallback extends ChangeListener {
}
