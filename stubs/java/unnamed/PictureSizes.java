// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class PictureSizes {
    public static LinkedHashMap cache;
    public static File file;
    public static Object trim() { return null; }
}
