// Stand-in for the scope a Button/TextButton gives its content (RowScope); C's scope object implements it.
package unnamed;

public interface TextScope {
}
