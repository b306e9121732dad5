// Stand-in for AndroidX activity-result contracts (kind 1 OpenDocument, 2 OpenDocumentTree, 3 GetMultipleContents,
// 5 RequestPermission, 6 StartActivityForResult, 8 CreateDocument("*/*", or the type given with the name)),
// joined by the renamer with a few Compose helpers (clickable, CompositionLocalProvider, TileMode, ...).
package unnamed;

import android.content.Intent;
import android.graphics.Shader;
import android.view.View;

public final class ValueConverter extends e2 {
    public static final int REQUEST_PERMISSION = 5;
    public static final int START_ACTIVITY_FOR_RESULT = 6;
    /** The "no value yet" marker of a flow collector. */
    public static final Object EMPTY = new Object();
    /** A composable-singleton slot: the replace dialog's text (its title already names the file and no body
     *  string is known), so it shows nothing. */
    public static final wt dismissButton = new wt(-1, false, (hj0) (composer, changed) -> mo2.a);
    public static VectorIcon renameOutlineIcon;
    public final byte kind;

    public ValueConverter(byte kind) {
        this.kind = kind;
    }

    /** The contract's input as the launcher hands it to the activity (an Intent except for a permission). */
    public final Object convert(Object input) {
        if (kind == 1) {
            return new Intent(Intent.ACTION_OPEN_DOCUMENT).putExtra(Intent.EXTRA_MIME_TYPES, (String[]) input).setType("*/*");
        }
        if (kind == 2) {
            return new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        }
        if (kind == 3) {
            return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType((String) input).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        if (kind == 8) {
            // The suggested name, or {name, MIME type}.
            String[] document = input instanceof String[] ? (String[]) input : new String[]{(String) input, "*/*"};
            return new Intent(Intent.ACTION_CREATE_DOCUMENT).setType(document[1]).putExtra(Intent.EXTRA_TITLE, document[0]);
        }
        return input;
    }

    @Override
    public Object P(Object resultCode, Object data) {
        return convert(data, (Integer) resultCode);
    }

    /** parseResult(resultCode, data): a Boolean for a permission request, the Uri (or null) for a document,
     *  the picked Uris (the data's and its ClipData's, none when cancelled) for several contents, else an ActivityResult. */
    public final Object convert(Object data, int resultCode) {
        if (kind == 3) {
            java.util.LinkedHashSet uris = new java.util.LinkedHashSet();
            Intent picked = resultCode == -1 ? (Intent) data : null;
            if (picked != null && picked.getData() != null) uris.add(picked.getData());
            for (int i = 0; picked != null && picked.getClipData() != null && i < picked.getClipData().getItemCount(); i++) uris.add(picked.getClipData().getItemAt(i).getUri());
            return new java.util.ArrayList(uris);
        }
        if (kind == 1 || kind == 2 || kind == 8) return resultCode == -1 && data != null ? ((Intent) data).getData() : null;
        if (kind != REQUEST_PERMISSION) return new ActivityResult(resultCode, (Intent) data);
        if (resultCode != -1 || data == null) return false;
        int[] grants = ((Intent) data).getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        if (grants == null) return false;
        for (int g : grants) if (g == 0) return true;
        return false;
    }

    public static Shader.TileMode toTileMode(int mode) {
        switch (mode) {
            case 1:
                return Shader.TileMode.REPEAT;
            case 2:
                return Shader.TileMode.MIRROR;
            case 3:
                return Shader.TileMode.DECAL;
            default:
                return Shader.TileMode.CLAMP;
        }
    }

    /** Modifier.clickable$default(modifier, enabled, label, role, onClick, mask): bit 0 = enabled default. */
    public static Modifier clickable(Object modifier, boolean enabled, Object label, Object role, Object onClick, int mask) {
        return Mods.clickable(modifier, (mask & 1) != 0 || enabled, onClick);
    }

    public static Modifier clickableIf(Object modifier, boolean enabled, Object label, Object role, Object onClick, int mask) {
        return clickable(modifier, enabled, label, role, onClick, mask);
    }

    /** Modifier.combinedClickable$default(modifier, ..., onClick, onLongClick, mask). */
    public static Modifier combinedClickable(Object modifier, Object label, Object role, Object onClick, Object onLongClick, int mask) {
        Modifier m = Mods.clickable(modifier, true, onClick);
        if (onLongClick == null) return m;
        return Mods.then(m, (ViewModifierElement) (View v, ViewNode node) -> v.setOnLongClickListener(x -> {
            Fn.call0(onLongClick);
            return true;
        }));
    }

    /** CompositionLocalProvider(value) { content() }. */
    public static void provide(Object provided, Object content, Object composer, int changed) {
        ak0 c = (ak0) composer;
        c.startProviders(provided);
        Fn.call2(content, c, (changed >> 3) & 14);
        c.endProviders();
    }
}
