// Stand-in for the launcher ActivityResultRegistry.register returns, under a renamed name.
package unnamed;

public class o2 {
    public final mt registry;
    public final String key;
    public final e2 contract;
    final byte kind;

    public o2(mt registry, String key, e2 contract, byte kind) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.kind = kind;
    }

    public void unregister() {
        registry.d(key);
    }
}
