// Stand-in for AndroidX ActivityResultCallback under a renamed name (accept = restore).
package unnamed;

public interface RestoreCallback {
    default void restore(Object result) {
        accept(result);
    }

    default void accept(Object result) {
    }
}
