// Stand-in for a boxed long default made by Coil's default lambdas (written from CacheFactory).
package unnamed;

public class LongValue {
    public final long value;

    public LongValue(long value) {
        this.value = value;
    }
}
