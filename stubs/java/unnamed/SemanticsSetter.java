// Stand-in for a semantics block that sets a content description from a word.
package unnamed;

public class SemanticsSetter implements ChangeListener {
    public final String word;
    public final byte kind;

    public SemanticsSetter(String word, byte kind) {
        this.word = word;
        this.kind = kind;
    }

    public Object invoke(Object receiver) {
        if (receiver instanceof SemanticsScope) ((SemanticsScope) receiver).set("ContentDescription", word);
        return Unit.INSTANCE;
    }
}
