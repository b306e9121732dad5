// Stand-in for Compose UI's pointer-input scope under a renamed name (df2 is the implementation).
package unnamed;

public class sm1 {
}
