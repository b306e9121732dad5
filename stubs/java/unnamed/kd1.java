// Stand-in for Compose UI's OffsetMapping under a renamed name: k(offset) maps original to transformed
// (the identity).
package unnamed;

public class kd1 {
    public int k(int offset) {
        return offset;
    }
}
