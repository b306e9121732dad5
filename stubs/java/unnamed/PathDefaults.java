// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class PathDefaults {
    public static int FILL_TYPE;
    public static int FillType;
    public static int fillType;
}
