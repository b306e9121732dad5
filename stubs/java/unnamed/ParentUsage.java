// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class ParentUsage {
    public static final Object InLayoutBlock = new Object();
    public static final Object NotUsed = new Object();
}
