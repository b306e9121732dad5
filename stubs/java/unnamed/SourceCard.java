// Stand-in for a card renderer of a source (restart entry; no source content is known here).
package unnamed;

public abstract class SourceCard {
    public static void render(Object owner, Object source, Object composer, int changed) {
        ContentRenderer.card(owner, null, composer, changed);
    }
}
