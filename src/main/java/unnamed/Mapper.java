package unnamed;

/** Maps one item to another; kind 18 takes a regex match to its matched text. */
public final class Mapper implements ChangeListener {
    public final byte kind;

    public Mapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return ((RegexMatchResult) value).getValue();
    }
}
