// Stand-in for Compose UI's API 30 view helper under a renamed name (content capture on).
package unnamed;

import android.view.View;

public class j1 {
    public static void f(View view) {
        view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
    }
}
