// Stand-in for Compose UI's text granularity/containment order type (only passed on).
package unnamed;

public class t41 {
}
