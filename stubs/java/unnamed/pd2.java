// Stand-in for Kotlin's text helpers under a renamed name: s0 = trim, U = contains(char).
package unnamed;

public class pd2 {
    public static CharSequence s0(String s) {
        return s.trim();
    }

    public static boolean U(String s, char c) {
        return s.indexOf(c) >= 0;
    }
}
