// The known picture sizes: MainActivity reads and writes them in picture-sizes.txt (at most 1000 kept).
package unnamed;

import java.io.File;
import java.util.LinkedHashMap;

public class PictureSizes {
    public static final LinkedHashMap cache = new LinkedHashMap();
    public static File file;
    public static Object trim() { while (cache.size() > 1000) { cache.remove(cache.keySet().iterator().next()); } return null; }
}
