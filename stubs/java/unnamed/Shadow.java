// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class Shadow {
    public static final TextWeight emphasis = TextWeight.SemiBold;
}
