// Stand-in for kotlinx.coroutines' JobNode / completion handler base (Kotlin name): l() onCancelling, m(cause) invoke.
package unnamed;

public abstract class zu0 implements dj0 {
    public abstract boolean l();

    public abstract void m(Throwable cause);

    @Override
    public Object f(Object cause) {
        m((Throwable) cause);
        return mo2.a;
    }
}
