// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class SemanticsProperties {
    public static final PropertyRef[] PROPERTIES = new PropertyRef[0];
}
