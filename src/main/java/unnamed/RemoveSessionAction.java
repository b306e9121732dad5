/*
 * Removes a key from the registry held by the given CipherKeys when the remove flag is set, and
 * otherwise does nothing; both paths return mo2.a.
 */
package unnamed;

public final class RemoveSessionAction implements Action {

    public final boolean remove;
    public final CipherKeys session;
    public final String key;

    public RemoveSessionAction(boolean remove, CipherKeys session, String key) {
        this.remove = remove;
        this.session = session;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        boolean remove = this.remove;
        CipherKeys session = this.session;
        String key = this.key;
        if (remove) {
            rx1 registry = (rx1) session.f;
            // The removal runs while holding the lock on registry.c.
            synchronized (registry.c) {
                registry.d.remove(key);
            }
        }
        return mo2.a;
    }
}
