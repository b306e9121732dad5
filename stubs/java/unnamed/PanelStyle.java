// Stand-in for a panel's style argument (type only).
package unnamed;

public class PanelStyle {
}
