// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class AttachState {
    public Object attachCount;
    public static WeakHashMap<View,AttachState> attachStates;
    public OnAttachStateChangeListener listener;
    public Object bind(Object p0) { return null; }
}
