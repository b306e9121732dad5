// Stand-in for Compose UI's AndroidCanvas under a renamed name: c the android Canvas it draws on.
package unnamed;

import android.graphics.Canvas;

public class vm {
    public Canvas c;

    /** drawLine(p1, p2, paint), points packed (x high, y low float bits). */
    public void m(long p1, long p2, n8 paint) {
        if (c == null) return;
        c.drawLine(Float.intBitsToFloat((int) (p1 >> 32)), Float.intBitsToFloat((int) p1),
                Float.intBitsToFloat((int) (p2 >> 32)), Float.intBitsToFloat((int) p2), paint.a);
    }
}
