/*
 * A completion handler; m disposes the stored m50 handle whatever cause it receives, including
 * null.
 */
package unnamed;

public final class DisposeOnCompletion extends zu0 {
    public final m50 i;

    public DisposeOnCompletion(m50 handle) {
        this.i = handle;
    }

    @Override
    public final boolean l() {
        return false;
    }

    @Override
    public final void m(Throwable cause) {
        this.i.dispose();
    }
}
