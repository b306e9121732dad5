// Stand-in for kotlin.jvm.internal.Intrinsics (areEqual, lateinit/null throws) plus the small inlined
// Compose helpers callers reach through it (Color(argb) packing, materialize, Layout).
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class Checks {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equalsText(String a, String b) {
        return Objects.equals(a, b);
    }

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwUninitialized(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }

    public static void O(String name) {
        throwUninitialized(name);
    }

    public static void reportMissing(String name) {
        throwUninitialized(name);
    }

    public static void requireNotNull(String name) {
        throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    /** The frame of a suspend function that only ends by cancellation; nothing to re-enter. */
    public static void checkResumed(Object frame) {
    }

    public static byte[] readBytes(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream(Math.max(8192, in.available()));
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) >= 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    public static long toLongSeed(int seed) {
        return seed;
    }

    /** Compose Color(argb) (C's packed colour). */
    public static long color(long argb) {
        return ColorUtils.ofLong(argb);
    }

    public static long color(int argb) {
        return ColorUtils.of(argb);
    }

    public static long argb(int argb) {
        return color(argb);
    }

    public static long toColor(long argb) {
        return color(argb);
    }

    /** Composer.materialize(modifier): composed modifiers are plain here, so the chain itself. */
    @SuppressWarnings("unchecked")
    public static <T> T materialize(Object composer, Object modifier) {
        return (T) modifier;
    }

    public static <T> T materializeModifier(Object composer, Object modifier) {
        return materialize(composer, modifier);
    }

    public static <T> T F(Object composer, Object modifier) {
        return materialize(composer, modifier);
    }

    /** Layout(state, modifier, measurePolicy): a group node measured by the policy (views do the layout). */
    public static void layout(Object state, Object modifier, Object measurePolicy, Object composer, int changed) {
        ViewNodes.emitGroup(composer, measurePolicy instanceof ViewGroupPolicy ? (ViewGroupPolicy) measurePolicy : null, modifier, () -> { });
    }

    /** A content container of the identity settings (SettingsContent): shows its content lambda. */
    public static void content(Object content, Object composer, int changed) {
        Fn.call2(content, composer, 0);
    }

    /** Restart entries of composables; the whole content recomposes instead, so these only run the group. */
    public static void renderSourceContent(Object owner, Object source, Object host, int changed) {
        // only D's ActionHandler2 calls it, and nothing constructs that
    }

    public static void renderSourceHeader(Object owner, Object source, Object host, int changed) {
        // only D's ActionHandler2 calls it, and nothing constructs that
    }
}
