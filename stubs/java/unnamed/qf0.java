// Stand-in for Compose's mutableStateOf (F).
package unnamed;

public final class qf0 {
    private qf0() {}

    public static da1 F(Object value) { return new da1(value); }
}
