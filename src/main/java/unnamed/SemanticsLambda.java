// The app's fixed semantics blocks (kinds 2 and 3: a heading and a live region); nothing shows.
package unnamed;

public class SemanticsLambda implements ChangeListener {
    final byte kind;

    public SemanticsLambda(byte kind) { this.kind = kind; }

    @Override
    public Object invoke(Object receiver) { return mo2.a; }
}
