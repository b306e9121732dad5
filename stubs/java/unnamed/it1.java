// Stand-in for a Material colour holder (c = colour).
package unnamed;

public class it1 {
    public long c = 16L;
}
