package unnamed;

/** A key with its value, as the static maps of SoundEventMapper are built from. */
public final class KeyValue {
    public final Object key;
    public final Object value;

    public KeyValue(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
