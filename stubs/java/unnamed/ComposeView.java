// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class ComposeView {
    public ComposeView(Object p0) {}
    protected ComposeView() {}
    public Object setContent(Object p0) { return null; }
    public Object setParentCompositionContext(Object p0) { return null; }
}
