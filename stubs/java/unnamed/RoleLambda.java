// Stand-in for Compose's Role value (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image).
package unnamed;

public final class RoleLambda {
    public final int value;

    public RoleLambda(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoleLambda && ((RoleLambda) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
