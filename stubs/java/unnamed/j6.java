// Stand-in for the content lambda under the saveable-state provider (kind 17): runs the content.
package unnamed;

public class j6 implements Acceptor {
    final Object content, state;

    public j6(Object content, Object state, byte kind) { this.content = content; this.state = state; }

    @Override
    public Object invoke(Object composer, Object changed) {
        Fn.call2(content, composer, 0);
        return mo2.a;
    }
}
