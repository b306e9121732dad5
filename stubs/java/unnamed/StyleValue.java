// Stand-in for a style holder whose node factory makes a plain layout node.
package unnamed;

public class StyleValue {
    public static final Object nodeFactory = null;
}
