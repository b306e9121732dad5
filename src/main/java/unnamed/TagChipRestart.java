// Restart block of FileComposablesKt.TagChip.
package unnamed;

public class TagChipRestart implements Acceptor {
    final VectorIcon icon;
    final String label;
    final boolean selected;
    final Action onClick;
    final int changed;

    public TagChipRestart(VectorIcon icon, String label, boolean selected, Action onClick, int changed, byte kind) {
        this.icon = icon;
        this.label = label;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    public Object invoke(Object composer, Object flags) {
        FileComposablesKt.TagChip(icon, label, selected, onClick, (Canvas2) composer, Checks2.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
