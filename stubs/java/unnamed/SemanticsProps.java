// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class SemanticsProps {
    public static final PropertyRef[] delegatedProperties = new PropertyRef[0];
}
