// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public interface TextForeground {
    default float alpha() { return 1f; }
    default FillBrush brush() { return null; }
    default long color() { return ColorUtils.Unspecified; }
}
