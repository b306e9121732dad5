// Stand-in for a result handed back by a dialog/launcher (type only).
package unnamed;

public class DialogResult {
}
