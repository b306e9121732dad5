// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class ImeInsets {
    public android.graphics.Insets values() { return android.graphics.Insets.NONE; }
}
