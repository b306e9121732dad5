// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class NodeFactory {
    public static Object companion;
    public static NodeConstructor constructor;
    public static Object ctor;
    public static Object instance;
}
