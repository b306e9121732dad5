// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class Shapes {
    public static OutlineShape RECTANGLE;
    public static Object rounded(float p0) { return null; }
}
