// Stand-in for a drag delta under a renamed name: a the packed offset (x high, y low float bits), b the time.
package unnamed;

public class m81 {
    public long a;
    public long b;

    public m81(long a, long b) {
        this.a = a;
        this.b = b;
    }

    /** This delta plus another (offsets added, the later time kept). */
    public m81 a(m81 o) {
        float x = Float.intBitsToFloat((int) (a >> 32)) + Float.intBitsToFloat((int) (o.a >> 32));
        float y = Float.intBitsToFloat((int) a) + Float.intBitsToFloat((int) o.a);
        return new m81((long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL, Math.max(b, o.b));
    }
}
