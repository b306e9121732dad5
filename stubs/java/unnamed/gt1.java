// Stand-in for Material's LocalTextStyle key.
package unnamed;

public abstract class gt1 {
    public static final Object a = new Object();
}
