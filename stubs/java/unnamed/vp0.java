// Stand-in for Compose's ImageVector as AppHelpers.kt builds it (shown as a placeholder by name).
package unnamed;

public class vp0 extends VectorImage {
    public vp0(String name) { super(name); }
}
