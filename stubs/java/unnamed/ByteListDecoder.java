// Stand-in for several inlined Kotlin/Compose helpers (closeFinally, DER reading, padding/size modifiers, Matrix.setValues).
package unnamed;

import android.graphics.Matrix;
import java.io.Closeable;
import java.math.BigInteger;
import java.util.ArrayList;

public final class ByteListDecoder {
    public static final ByteListDecoder INSTANCE = new ByteListDecoder();
    public static final Cipher cipher = Cipher.INSTANCE;
    public static final SlotContent selectedMarker = new SlotContent((byte) 1, true);

    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) return;
        if (cause == null) {
            try {
                closeable.close();
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable t) {
            cause.addSuppressed(t);
        }
    }

    public static void closeSuppressed(Closeable closeable, Throwable cause) {
        closeFinally(closeable, cause);
    }

    // Reads a DER SEQUENCE: BIT STRING -> Integer (its data byte), INTEGER -> Integer up to 31 bits, else BigInteger.
    public static ArrayList decodeSequence(byte[] der) {
        ArrayList items = new ArrayList();
        int[] pos = {0};
        if ((der[pos[0]++] & 0xff) != 0x30) throw new IllegalArgumentException("not a DER sequence");
        int end = length(der, pos) + pos[0];
        while (pos[0] < end) {
            int tag = der[pos[0]++] & 0xff;
            int len = length(der, pos);
            int start = pos[0];
            if (tag == 0x03) {
                // the data byte after the unused-bits byte
                items.add(Integer.valueOf(len > 1 ? der[start + len - 1] & 0xff : 0));
            } else if (tag == 0x02) {
                BigInteger value = new BigInteger(java.util.Arrays.copyOfRange(der, start, start + len));
                items.add(value.bitLength() <= 31 ? (Object) Integer.valueOf(value.intValue()) : value);
            } else {
                items.add(java.util.Arrays.copyOfRange(der, start, start + len));
            }
            pos[0] = start + len;
        }
        return items;
    }

    public static ArrayList decode(byte[] der) {
        return decodeSequence(der);
    }

    private static int length(byte[] der, int[] pos) {
        int first = der[pos[0]++] & 0xff;
        if (first < 0x80) return first;
        int n = first & 0x7f, len = 0;
        for (int i = 0; i < n; i++) len = (len << 8) | (der[pos[0]++] & 0xff);
        return len;
    }

    public static void setValues(Matrix matrix, float[] values) {
        // Compose's 4x4 column-major matrix to Android's 3x3
        matrix.setValues(new float[]{values[0], values[4], values[12], values[1], values[5], values[13], values[3], values[7], values[15]});
    }

    // Modifier.padding(horizontal, vertical) with the Kotlin defaults mask (1 = horizontal, 2 = vertical).
    public static UiModifier padding(Object modifier, float horizontal, float vertical, int defaults) {
        return padding(modifier, (defaults & 1) != 0 ? 0f : horizontal, (defaults & 2) != 0 ? 0f : vertical);
    }

    public static UiModifier padding(Object modifier, float horizontal, float vertical) {
        return Mods.padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    public static UiModifier paddingXY(Object modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical);
    }

    public static UiModifier size(Object modifier, float size) {
        return Mods.size(modifier, size, size);
    }
}
