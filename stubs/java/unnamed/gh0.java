// Stand-in for Compose UI's FocusTargetNode under a renamed name.
package unnamed;

public class gh0 extends v71 {
    public ah0 state = ah0.Inactive;

    /** The focus state. */
    public ah0 V0() {
        return state;
    }

    /** Invalidates the focus properties (nothing cached in the stand-in). */
    public void W0() {
    }

    /** Runs a focus-properties block and returns what it gives. */
    public static Object Z0(Object block) {
        return Fn.call0(block);
    }
}
