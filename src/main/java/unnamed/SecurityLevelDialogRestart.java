// Restart block of AppHelpers.securityLevelDialog: composes it again with its arguments.
package unnamed;

public class SecurityLevelDialogRestart implements Acceptor {
    final int currentLevel, changed, defaults;
    final Integer target;
    final String label;
    final si0 confirm, dismiss;

    public SecurityLevelDialogRestart(int currentLevel, Integer target, String label, si0 confirm, si0 dismiss, int changed, int defaults) {
        this.currentLevel = currentLevel; this.target = target; this.label = label; this.confirm = confirm;
        this.dismiss = dismiss; this.changed = changed; this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        AppHelpers.securityLevelDialog(currentLevel, target, label, confirm, dismiss, (ak0) composer, changed | 1, defaults);
        return mo2.a;
    }
}
