// Stand-in for Coil's default singleton handed out by CacheFactory kind 7.
package unnamed;

public abstract class c20 {
    public static final Object a = new Object();
}
