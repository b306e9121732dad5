// Stand-in for Compose UI's SuspendingPointerInputModifierNode under a renamed name: B the packed size
// (width high, height low), Q0(block) runs a pointer-handling block.
package unnamed;

public class df2 extends sm1 {
    public long B;

    public Object Q0(Object block) {
        return Fn.call0(block);
    }
}
