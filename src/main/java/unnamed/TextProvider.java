/*
 * Supplies a piece of text on demand through one getter.
 */
package unnamed;

public interface TextProvider {
	public String getText();
}
