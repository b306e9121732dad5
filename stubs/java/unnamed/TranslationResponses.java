// Stand-in for Compose's view-translation response handling (no translation service here).
package unnamed;

import android.util.LongSparseArray;

public abstract class TranslationResponses {
    public static void applyTranslationResponses(TaskData data, LongSparseArray responses) {
    }
}
