package unnamed;

// Initial values of remembered states, by kind
public final class Initializers implements Action {
    public final byte kind;

    public Initializers(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // 26: the file browser's current folder starts at the root
        return new da1("/");
    }
}
