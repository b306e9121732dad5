// Stand-in for a default decoration/shape style constant.
package unnamed;

public abstract class DecorationStyles {
    public static final Object DEFAULT = new Object();
}
