// Restart block of UiComponents.settingsButton.
package unnamed;

public class SettingsIconBlock implements Acceptor {
    final Action onClick;
    final int changed;

    public SettingsIconBlock(Action onClick, int changed, byte kind) {
        this.onClick = onClick;
        this.changed = changed;
    }

    public Object invoke(Object composer, Object flags) {
        UiComponents.settingsButton(onClick, (Canvas2) composer, Checks2.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
