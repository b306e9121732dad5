// Stand-in for cached Material icons (delete, download); the callers build and store them.
package unnamed;

public abstract class ActionIcons {
    public static VectorIcon deleteIcon;
    public static VectorIcon downloadIcon;
}
