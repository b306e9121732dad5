// Stand-in for a text's pointer-input handler (kind 9: link taps); gestures are view listeners in the plain
// stand-in, so it only keeps what it was given.
package unnamed;

public final class ActionDispatcher2 {
    public final Object autoRead;
    public final Object log;
    public final Object renderer;
    public final Object loader;
    public final Object fontCache;
    public final byte kind;

    public ActionDispatcher2(Object autoRead, Object log, Object renderer, Object loader, Object fontCache, byte kind) {
        this.autoRead = autoRead;
        this.log = log;
        this.renderer = renderer;
        this.loader = loader;
        this.fontCache = fontCache;
        this.kind = kind;
    }
}
