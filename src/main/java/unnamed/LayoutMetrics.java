/*
 * Read-only view of an element's width, height, padding and offset as ints, plus a visibility
 * flag.
 */
package unnamed;

public interface LayoutMetrics {
	public int getWidth();

	public int getHeight();
	
	public boolean isVisible();

	public int getPadding();

	public int getOffset();
}
