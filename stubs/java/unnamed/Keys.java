// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class Keys {
    public static int DEFAULT_FLAGS;
    public static final long back = ((long) android.view.KeyEvent.KEYCODE_BACK) << 32;
    public static final long directionCenter = ((long) android.view.KeyEvent.KEYCODE_DPAD_CENTER) << 32;
    public static final long directionDown = ((long) android.view.KeyEvent.KEYCODE_DPAD_DOWN) << 32;
    public static final long directionLeft = ((long) android.view.KeyEvent.KEYCODE_DPAD_LEFT) << 32;
    public static final long directionRight = ((long) android.view.KeyEvent.KEYCODE_DPAD_RIGHT) << 32;
    public static final long directionUp = ((long) android.view.KeyEvent.KEYCODE_DPAD_UP) << 32;
    public static final long enter = ((long) android.view.KeyEvent.KEYCODE_ENTER) << 32;
    public static final long escape = ((long) android.view.KeyEvent.KEYCODE_ESCAPE) << 32;
    public static int mode;
    public static final long navigateNext = ((long) android.view.KeyEvent.KEYCODE_NAVIGATE_NEXT) << 32;
    public static final long navigatePrevious = ((long) android.view.KeyEvent.KEYCODE_NAVIGATE_PREVIOUS) << 32;
    public static final long numPadEnter = ((long) android.view.KeyEvent.KEYCODE_NUMPAD_ENTER) << 32;
    public static final long pageDown = ((long) android.view.KeyEvent.KEYCODE_PAGE_DOWN) << 32;
    public static final long pageUp = ((long) android.view.KeyEvent.KEYCODE_PAGE_UP) << 32;
    public static final long tab = ((long) android.view.KeyEvent.KEYCODE_TAB) << 32;
    public static boolean matches(long p0, long p1) { return p0 == p1; }
}
