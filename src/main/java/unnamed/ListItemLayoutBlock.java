// Restart block of UiComponents.sectionCard: composes it again.
package unnamed;

public class ListItemLayoutBlock implements Acceptor {
    final Object modifier, header, content;
    final int changed;

    public ListItemLayoutBlock(Object modifier, Object header, Object content, int changed) {
        this.modifier = modifier; this.header = header; this.content = content; this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiComponents.sectionCard((Modifier) modifier, (Slot) header, (Slot) content, (Canvas2) composer, changed | 1);
        return mo2.a;
    }
}
