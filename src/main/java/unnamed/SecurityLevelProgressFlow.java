// The flow the security level dialog observes (b): SecurityConfig.eventBus with each SecurityEvent read as a
// SecurityLevelProgress.
package unnamed;

public final class SecurityLevelProgressFlow {
    private SecurityLevelProgressFlow() {}

    public static final oa2 b = new Flow(SecurityConfig.eventBus);

    public static final class Flow implements oa2 {
        public final EventBus source;

        Flow(EventBus source) { this.source = source; }

        @Override
        public Object getValue() { return map(source.getValue()); }

        static Object map(Object v) {
            if (!(v instanceof SecurityEvent)) return v;
            SecurityEvent e = (SecurityEvent) v;
            return new SecurityLevelProgress(e.level, e.target, e.running);
        }
    }
}
