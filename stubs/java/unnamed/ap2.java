// Stand-in for OkHttp's Util.EMPTY_BYTE_ARRAY.
package unnamed;

public abstract class ap2 {
    public static final byte[] a = new byte[0];
}
