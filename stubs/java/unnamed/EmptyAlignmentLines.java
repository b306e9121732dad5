// Stand-in for Compose's empty alignment-line map.
package unnamed;

public abstract class EmptyAlignmentLines {
    public static final java.util.Map INSTANCE = java.util.Collections.emptyMap();
}
