// Stand-in for Compose's ImeOptions (type only).
package unnamed;

public class InputOptions {
}
