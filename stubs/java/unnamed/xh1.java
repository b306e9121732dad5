// Stand-in for a sized buffer description as AppHelpers.computeByteSize reads it (k = count, l = extra, p = unit size).
package unnamed;

public class xh1 {
    public int k() { return 0; }
    public int l() { return 0; }
    public int p() { return 0; }
}
