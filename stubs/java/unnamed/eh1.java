// Stand-in for a merged Kotlin-named holder: eh1.B is the default (structural equality) policy value,
// eh1.z the text inclusion strategy a caret range lookup passes on (Compose's ContainsCenter).
package unnamed;

public final class eh1 {
    public static final eh1 B = new eh1();
    public static final t41 z = new t41();
}
