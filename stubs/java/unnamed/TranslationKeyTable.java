// Stand-in for the delegated-properties table of Compose's semantics properties.
package unnamed;

public abstract class TranslationKeyTable {
    public static final PropertyRef[] properties = new PropertyRef[0];
}
