package unnamed;

/** A command parameter built by the channel form; the same thing as the protocol's Parameter. */
public class Param extends Parameter {
    public Param(Object name, Object value) {
        super(name, value);
    }
}
