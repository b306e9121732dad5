// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class br1 {
    public Object a;
    public float b;
    public float d;
    public br1(float p0, float p1, float p2, float p3) {}
    protected br1() {}
}
