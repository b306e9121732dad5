package unnamed;

/** A form value with a number field (index 7 of copy). */
public class EntryForm {
    public final String a, b, c;
    public final boolean flag;
    public final Object extra;
    public final int i5, i6, number, i8, i9;

    public EntryForm(String a, String b, String c, boolean flag, Object extra, int i5, int i6, int number, int i8, int i9) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.flag = flag;
        this.extra = extra;
        this.i5 = i5;
        this.i6 = i6;
        this.number = number;
        this.i8 = i8;
        this.i9 = i9;
    }

    /** Kotlin-style copy: a set bit n of mask keeps the n-th value. */
    public static EntryForm copy(EntryForm f, String a, String b, String c, boolean flag, Object extra, int i5, int i6, int number, int i8, int i9, int mask) {
        return new EntryForm((mask & 1) != 0 ? f.a : a, (mask & 2) != 0 ? f.b : b, (mask & 4) != 0 ? f.c : c, (mask & 8) != 0 ? f.flag : flag,
                (mask & 16) != 0 ? f.extra : extra, (mask & 32) != 0 ? f.i5 : i5, (mask & 64) != 0 ? f.i6 : i6, (mask & 128) != 0 ? f.number : number,
                (mask & 256) != 0 ? f.i8 : i8, (mask & 512) != 0 ? f.i9 : i9);
    }
}
