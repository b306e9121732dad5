// Stand-in for kotlin.collections collectionSizeOrDefault(10) (Kotlin name).
package unnamed;

public final class ir {
    public static int sizeHint(Iterable items) {
        return Iterables.sizeHint(items);
    }

    public static int a0(Iterable items) {
        return Iterables.sizeHint(items);
    }
}
