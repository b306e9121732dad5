// Stand-in for a merged Kotlin-named holder: eh1.B is the default (structural equality) policy value.
package unnamed;

public final class eh1 {
    public static final eh1 B = new eh1();
    // TODO(A): eh1.z (a t41 order value, C's type) once t41 exists
}
