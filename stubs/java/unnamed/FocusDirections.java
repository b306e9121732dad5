// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class FocusDirections {
    public static final int[] table = new int[0];
    public static Integer toAndroidDirection(byte p0) { switch (p0) { case 1: return android.view.View.FOCUS_FORWARD; case 2: return android.view.View.FOCUS_BACKWARD; case 3: return android.view.View.FOCUS_UP; case 4: return android.view.View.FOCUS_DOWN; case 5: return android.view.View.FOCUS_LEFT; case 6: return android.view.View.FOCUS_RIGHT; default: return null; } }
}
