// Stand-in for Material's LocalContentColor key.
package unnamed;

public abstract class ux {
    public static final Object a = new Object();
}
