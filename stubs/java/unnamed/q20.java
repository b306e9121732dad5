// Stand-in for a Material node holding its colour producer (x.a = the it1).
package unnamed;

public class q20 {
    public Holder x = new Holder();

    public static class Holder {
        public Object a = new it1();
    }
}
