package unnamed;

/** A semantics role (0 button, 1 checkbox, 2 switch, 3 radio button, 4 tab, 5 image, 6 dropdown). */
public final class AccessRole {
    public final int value;

    public AccessRole(int value) {
        this.value = value;
    }
}
