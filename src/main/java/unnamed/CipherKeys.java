package unnamed;

// A pair of values: the key and nonce of one packet, or any two objects kept together
public class CipherKeys {
    public final Object key;
    public final Object nonce;
    public final Object node;
    public final Object f;

    public CipherKeys(Object value) {
        this(value, null);
    }

    public CipherKeys(Object key, Object nonce) {
        this.key = key;
        this.nonce = nonce;
        this.node = key;
        this.f = key;
    }

    // the intrinsics of a layout node: (node, policy)
    public IntrinsicsPolicy getPolicy() {
        return (IntrinsicsPolicy) nonce;
    }

    public void release() {
    }
}
