// Stand-in for Compose UI's throwIllegalStateException under a renamed name.
package unnamed;

public class sr0 {
    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
