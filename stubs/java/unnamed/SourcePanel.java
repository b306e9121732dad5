// Stand-in for a panel renderer of a source (restart entry; no source content is known here).
package unnamed;

public abstract class SourcePanel {
    public static void render(Object owner, Object source, Object composer, int changed) {
        MaterialViews.group(composer, true, owner, null);
    }
}
