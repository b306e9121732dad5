package unnamed;

import android.content.Context;

import java.util.Map;

/** Formats items for text; kind 12 writes a picture-size entry as one "width\theight\tkey" line. */
public final class Formatter implements ChangeListener {
    public final byte kind;

    public Formatter(byte kind) {
        this.kind = kind;
    }

    public static String formatShortFileSize(Context context, long size) {
        return android.text.format.Formatter.formatShortFileSize(context, size);
    }

    @Override
    public Object invoke(Object value) {
        Map.Entry entry = (Map.Entry) value;
        PictureSize size = (PictureSize) entry.getValue();
        return size.width + "\t" + size.height + "\t" + entry.getKey() + "\n";
    }
}
