// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class NodeProps {
    public static Object DEFAULT_ALIGNMENT;
    public static Object SET_HASH;
    public static Object SET_LOCALS;
    public static Object SET_MODIFIER;
    public static Object SET_POLICY;
}
