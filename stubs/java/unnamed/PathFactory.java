// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class PathFactory {
    public static ParamList pathOf(float p0, float p1) { return new ParamList().moveTo(p0, p1); }
    public static PathCommands startAt(float p0, float p1) { PathCommands p = new PathCommands((byte) 0); p.moveTo(p0, p1); return p; }
}
