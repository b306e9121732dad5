// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class NodeKeys {
    public static final Alignment columnAlignment = Alignment.START;
    public static final NodeSetter hashSetter = NodeSetter.HASH;
    public static final NodeSetter localsSetter = NodeSetter.LOCALS_;
    public static final NodeSetter modifierSetter = NodeSetter.MOD;
    public static final NodeSetter policySetter = NodeSetter.POLICY;
    public static final Alignment rowAlignment = Alignment.TOP;
}
