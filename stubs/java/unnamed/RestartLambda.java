// Stand-in for the dialog host's restart lambda (kind 15): recomposes its content.
package unnamed;

public class RestartLambda implements Acceptor {
    final Object owner;
    final int changed;

    public RestartLambda(Object owner, int changed, byte kind) { this.owner = owner; this.changed = changed; }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ((ComposeHostView) owner).Content(changed | 1, (ComposerK) composer);
        return mo2.a;
    }
}
