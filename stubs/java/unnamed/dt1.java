// Stand-in for a Material text style holder (a = colour).
package unnamed;

public class dt1 {
    public long a = 16L;
}
