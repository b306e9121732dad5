// Stand-in for AndroidX ActivityResultRegistry's CallbackAndContract.
package unnamed;

public final class RestoreEntry {
    public final RestoreCallback callback;
    public final ValueConverter converter;

    public RestoreEntry(RestoreCallback callback, ValueConverter converter) {
        this.callback = callback;
        this.converter = converter;
    }
}
