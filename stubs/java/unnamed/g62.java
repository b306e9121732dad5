// Stand-in for kotlinx.coroutines' SharingStarted.Eagerly (a = eagerly; anything else starts undispatched).
package unnamed;

public final class g62 {
    private g62() {}

    public static final Object a = new Object();
}
