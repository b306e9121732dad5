// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public interface ScaleConverter {
    default float dpToSp(float p0) { return 0; }
    default float spToDp(float p0) { return 0; }
}
