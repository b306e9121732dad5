// The security level dialog's start effect (kind 21): clears the stop flag and the last (finished) result.
package unnamed;

public class SecurityLevelStartEffect implements Acceptor {
    final da1 result;

    public SecurityLevelStartEffect(da1 result, Object completion, byte kind) { this.result = result; }

    @Override
    public Object invoke(Object scope, Object continuation) {
        SecurityConfig.stopped = false;
        result.setValue(null);
        // A finished raise from an earlier dialog is not this dialog's result (it would offer to connect at once).
        Object last = SecurityConfig.eventBus.getValue();
        if (last instanceof SecurityEvent && !((SecurityEvent) last).running) SecurityConfig.eventBus.setValue(null);
        return mo2.a;
    }
}
