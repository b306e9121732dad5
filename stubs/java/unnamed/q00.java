// Stand-in for merged Kotlin helpers (Kotlin names): listOf (G/H), buildList (t/n), throwIndexOverflow (U),
// BundleCompat.getParcelable (C), a new Paint (f) and MutableStateFlow(initial) (e).
package unnamed;

import android.os.Bundle;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class q00 {
    public static Object C(String key, Bundle bundle) {
        return bundle.get(key);
    }

    public static List G(Object item) {
        return Collections.singletonList(item);
    }

    public static List H(Object[] items) {
        return Arrays.asList(items);
    }

    public static void U() {
        IndexChecks.throwIndexOverflow();
    }

    public static n8 f() {
        return new n8();
    }

    public static o21 t() {
        return new o21();
    }

    public static o21 n(o21 builder) {
        return builder;
    }

    public static qa2 e(Object initial) {
        return new MutableState2(initial);
    }
}
