// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class v8 {
    public android.graphics.PathEffect nativeEffect;
}
