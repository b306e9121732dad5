// Stand-in for rememberLauncherForActivityResult's callback under a renamed name: a(result) calls the
// current onResult held in the state.
package unnamed;

public class q2 {
    final da1 current;
    final byte kind;

    public q2(da1 current, byte kind) {
        this.current = current;
        this.kind = kind;
    }

    public void a(Object result) {
        Fn.call1(current.getValue(), result);
    }
}
