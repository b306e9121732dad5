// Stand-in for Material's default shape object.
package unnamed;

public class DefaultShape {
}
