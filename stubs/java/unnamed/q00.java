// Stand-in for merged Kotlin helpers (Kotlin names): buildList (t/n),
// BundleCompat.getParcelable (C), a new Paint (f) and MutableStateFlow(initial) (e).
package unnamed;

import android.os.Bundle;

public final class q00 {
    public static Object C(String key, Bundle bundle) {
        return bundle.get(key);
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
