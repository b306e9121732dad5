// Stand-in for a cached Material icon.
package unnamed;

public abstract class WarningIcon {
    public static VectorImage cached;
}
