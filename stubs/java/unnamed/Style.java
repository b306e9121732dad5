// Stand-in for Compose's TextStyle as a few internal holders see it (type only).
package unnamed;

public class Style {
    public Object textStyle;
    public int overflow;
}
