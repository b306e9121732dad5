package unnamed;

/** An option with an id and a value. */
public class NamedOption {
    public final String id;
    public final String value;

    public NamedOption(String id, String value) {
        this.id = id;
        this.value = value;
    }
}
