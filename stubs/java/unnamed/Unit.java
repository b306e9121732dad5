// Stand-in for kotlin.Unit under another name; the value is mo2.a.
package unnamed;

public interface Unit {
    mo2 INSTANCE = mo2.a;
    mo2 instance = mo2.a;
}
