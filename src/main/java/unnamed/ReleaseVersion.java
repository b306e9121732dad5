/*
 * Change operation with no behaviour of its own; CURRENT is a shared instance.
 */
package unnamed;

public final class ReleaseVersion extends ChangeOperation {
    public static final ReleaseVersion CURRENT = new ReleaseVersion(1, 0, 2);

    public ReleaseVersion(int major, int minor, int patch) {
        super(major, minor, patch);
    }
}
