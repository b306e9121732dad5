// Stand-in for AndroidX LifecycleRegistry as the activity holds it. The same name also stands for a
// Kotlin function reference, which is the present MemberCallback (the 7-argument constructor hands on).
package unnamed;

public final class ActionHandler extends LifecycleRegistry implements ChangeListener {
    final MemberCallback reference;

    public ActionHandler(Object owner, boolean enforceMainThread) {
        super(owner);
        this.reference = null;
    }

    public ActionHandler(int arity, Object target, Class type, String name, String signature, int flags, byte kind) {
        super(null);
        this.reference = new MemberCallback(arity, target, type, name, signature, flags, kind);
    }

    @Override
    public Object f(Object arg) {
        return reference.f(arg);
    }

    public Object invoke(boolean arg) {
        return reference.f(arg);
    }
}
