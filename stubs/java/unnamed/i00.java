// Stand-in for Compose foundation's text field state under a renamed name: c the cursor blink (g() its alpha).
package unnamed;

public class i00 {
    public Cursor c = new Cursor();

    public static final class Cursor {
        public float alpha = 1f;

        public float g() {
            return alpha;
        }
    }
}
