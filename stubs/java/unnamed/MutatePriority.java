// Stand-in for Compose's MutatePriority.
package unnamed;

public abstract class MutatePriority {
    public static final Object Default = "Default";
}
