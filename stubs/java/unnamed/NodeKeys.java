// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class NodeKeys {
    public static Object columnAlignment;
    public static Object hashSetter;
    public static Object localsSetter;
    public static Object modifierSetter;
    public static Object policySetter;
    public static Alignment rowAlignment;
}
