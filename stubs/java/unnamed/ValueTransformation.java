// Stand-in for Compose's VisualTransformation as the input field content holds it (type only).
package unnamed;

public interface ValueTransformation {
}
