package unnamed;

/** A node property setter as ServerInfoLambda names it (modifier, key hash, locals, measure policy). */
public class Setter extends NodeProperty {
    public Setter(int kind) {
        super(kind);
    }
}
