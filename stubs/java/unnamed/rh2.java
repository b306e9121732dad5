// Stand-in for Compose UI's min-size computation of an empty text field (style, density, fonts -> packed size).
package unnamed;

public final class rh2 {
    private rh2() {}

    public static long a(Object style, Object density, Object fontResolver) { return 0L; }
}
