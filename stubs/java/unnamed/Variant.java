// Stand-in for Compose colour helpers (Color.copy(alpha)) and one fixed colour.
package unnamed;

public abstract class Variant {
    public static final long A = MaterialViews.color(0xFF43A047L);

    public static long withAlpha(float alpha, long color) {
        int argb = MaterialViews.argb(color);
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return MaterialViews.color(((long) a << 24) | (argb & 0xFFFFFFL));
    }
}
