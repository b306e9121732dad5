// Stand-in for a Compose constant holder under a renamed name.
package unnamed;

public class jd2 {
    public static int e;
}
