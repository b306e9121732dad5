// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class AttachStatus {
    public static final Object Attached = new Object();
    public static final Object Detached = new Object();
}
