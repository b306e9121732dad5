// Stand-in for a DisposableEffect result under a renamed name: kind 0 unregisters a result launcher,
// kind 2 takes a popup off the window.
package unnamed;

public class r2 implements DisposableEffectResult {
    final Object target;
    final byte kind;

    public r2(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (kind == 0) {
            Object l = ((j2) target).a;
            if (l instanceof o2) ((o2) l).unregister();
        } else if (kind == 2) {
            an1 popup = (an1) target;
            popup.t.removeViewImmediate(popup);
        }
    }
}
