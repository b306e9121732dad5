// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class PathCommand {
    public PathCommand(int p0) {}
    protected PathCommand() {}
}
