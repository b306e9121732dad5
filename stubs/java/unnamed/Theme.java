// Stand-in for a theme/shape token type (type only).
package unnamed;

public class Theme {
}
