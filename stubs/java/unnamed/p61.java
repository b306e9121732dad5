// Stand-in for the emoji-compat metadata list (a flatbuffer table: buffer h, position e, vtable f, vtable size g).
package unnamed;

import java.nio.ByteBuffer;

public class p61 {
    public ByteBuffer h;
    public int e, f, g;
}
