// Stand-in for the Compose runtime's mutableStateOf (and an icon the callers read here), renamed.
package unnamed;

public final class States {
    public static da1 mutableStateOf(Object value) {
        return new da1(value);
    }

    public static da1 mutable(Object value) {
        return new da1(value);
    }

    public static VectorIcon treeIcon() {
        return new VectorIcon("AccountTree");
    }
}
