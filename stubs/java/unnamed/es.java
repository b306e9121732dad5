// Stand-in for Compose foundation's rowMeasurePolicy(arrangement, alignment) under a renamed name.
package unnamed;

public class es {
    public static gs a(Object arrangement, Object alignment, Object composer, int changed) {
        return new gs(arrangement, alignment);
    }
}
