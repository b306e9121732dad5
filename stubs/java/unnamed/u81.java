// Stand-in for Compose UI's MultiParagraph (line metrics) as AppHelpers.kt reads it; one empty line.
package unnamed;

public class u81 {
    public float d;

    public int d(int offset) { return 0; }
    public int c(int line, boolean visibleEnd) { return 0; }
    public int e(float y) { return 0; }
    public float f(int line) { return 0f; }
    public float b(int line) { return 0f; }
    public int g(long position) { return 0; }
    public long h(br1 rect, int granularity, t41 order) { return ck2.b; }
}
