package unnamed;

/** Holds a boolean a text field reads (auto-read). */
public final class BooleanCallback {
    public boolean value;

    public BooleanCallback(boolean value) {
        this.value = value;
    }
}
