// Stand-in for the Compose runtime's empty dependency map.
package unnamed;

public final class EmptySlots {
    public static final DependencyTable INSTANCE = new DependencyTable();
}
