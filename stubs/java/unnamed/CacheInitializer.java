// Stand-in for the initializer lambda of DefaultOptions (written from its caller).
package unnamed;

public class CacheInitializer implements Action {
    public final byte kind;

    public CacheInitializer(byte kind) {
        this.kind = kind;
    }

    public Object invoke() {
        return new CacheFactory(kind).invoke();
    }
}
