// Stand-in for Kotlin's text helpers under a renamed name: s0 = trim.
package unnamed;

public class pd2 {
    public static CharSequence s0(String s) {
        return s.trim();
    }
}
