// Stand-in for Compose foundation's LegacyTextFieldState under a renamed name: d() the layout result,
// c() the layout coordinates (null while not laid out).
package unnamed;

public class o01 {
    public tj2 layout;
    public mw0 coordinates;

    public tj2 d() {
        return layout;
    }

    public mw0 c() {
        return coordinates;
    }
}
