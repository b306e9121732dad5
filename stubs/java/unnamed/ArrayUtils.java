// Stand-in for kotlin.collections array/list helpers (listOf, toList, filterNotNull, buildList) and the
// few Compose helpers callers reach through it (toggleable, drawBehind, pointerInput, text input start/stop).
package unnamed;

import android.graphics.Paint;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ArrayUtils {
    /** The "new entry" menu item label; only ServerInfoLambda kind 7 reads it and nothing constructs that kind. */
    public static ComposableBlock newEntryContent;

    public static ArrayList arrayListOf(Object[] items) {
        return new ArrayList(Arrays.asList(items));
    }

    public static List asList(Object[] items) {
        return Arrays.asList(items);
    }

    public static List listOf(Object[] items) {
        return Arrays.asList(items);
    }

    public static List listOf(Object item) {
        return Collections.singletonList(item);
    }

    public static List listOfSingle(Object item) {
        return Collections.singletonList(item);
    }

    public static List singletonList(Object item) {
        return Collections.singletonList(item);
    }

    public static List toList(Object[] items) {
        return new ArrayList(Arrays.asList(items));
    }

    public static Set toSet(Object[] items) {
        return new LinkedHashSet(Arrays.asList(items));
    }

    public static ArrayList filterNotNull(Object[] items) {
        return ListUtils.listOfNotNull(items);
    }

    public static ListBuilder newBuilder() {
        return new ListBuilder();
    }

    public static ListBuilder build(ListBuilder builder) {
        return builder;
    }

    public static ParamList newList() {
        return new ParamList();
    }

    public static ParamList build(ParamList list) {
        return list;
    }

    public static Object getSavedEntry(String key, Bundle bundle) {
        return bundle.get(key);
    }

    public static boolean isAutofillable(SemanticsData data) {
        return false;
    }

    /** Paint.asFrameworkPaint(): the android Paint the compose paint holds. */
    public static Paint paintOf(PaintParams params) {
        if (params.paint == null) params.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        return params.paint;
    }

    public static void startInput(InputService service, ToggleState state, TextValue value, InputOptions options, OffsetMapper mapper) {
        // Text fields are EditTexts in the plain stand-in: no separate input session.
    }

    public static void stopInput(ToggleState state) {
    }

    /** Modifier.toggleable(value, enabled, role, onValueChange). */
    public static UiModifier toggleable(Object modifier, boolean value, boolean enabled, Object role, Object onValueChange, int mask) {
        return Mods.toggleable(modifier, value, enabled, onValueChange);
    }

    /** Modifier.drawBehind(block): no custom drawing in the plain stand-in. */
    @SuppressWarnings("unchecked")
    public static <T> T drawBehind(Object modifier, Object block) {
        return (T) modifier;
    }

    /** Modifier.pointerInput(handler): gestures are view listeners in the plain stand-in. */
    @SuppressWarnings("unchecked")
    public static <T> T withInput(Object modifier, Object handler) {
        return (T) modifier;
    }

    /** Percent-encodes a path, keeping its slashes. */
    public static String encodePath(String path) {
        return android.net.Uri.encode(path, "/");
    }
}
