// Stand-in for the Compose runtime's SaveableStateHolder under a renamed name: g its parent registry,
// i its Saver.
package unnamed;

public class cx1 {
    public static final Object i = new qx1(null, null, (byte) 1);
    public ex1 g;
}
