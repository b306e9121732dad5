// Stand-in for Compose UI's semantics configuration (same as the semantics receiver).
package unnamed;

public class SemanticsConfig extends SemanticsReceiver {
}
