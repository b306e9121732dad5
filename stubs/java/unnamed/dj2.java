// Stand-in for Compose UI's TextFieldValue under a renamed name: b the packed selection (start high, end low).
package unnamed;

public class dj2 {
    public String a = "";
    public long b;
}
