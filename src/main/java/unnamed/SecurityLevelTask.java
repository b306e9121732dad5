package unnamed;

/**
 * Small functions by kind: 16 and 17 give the replacement of a redacted match (digits become
 * '#', a long number becomes "[number]"); 4 receives the security-level search's progress.
 */
public final class SecurityLevelTask implements ChangeListener {
    public final byte kind;

    public SecurityLevelTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object f(Object arg) {
        switch (kind) {
            case 16:
                return ((RegexMatchResult) arg).getValue().replaceAll("[0-9]", "#");
            case 17:
                return "[number]";
            default:
                return UnitValue.INSTANCE;
        }
    }
}
