/*
 * Shared shape instances, created once in the static initializer: five Toaster values that differ
 * only in the byte passed to their constructor, plus one DefaultShape.
 */
package unnamed;

public final class ShapeDefaults {

	public static final Toaster EXTRA_SMALL;
	public static final Toaster LARGE_ROUND;
	public static final Toaster MEDIUM_ROUND;
	public static final DefaultShape DEFAULT_SPEC;
	public static final Toaster PILL_ROUND;
	public static final Toaster SMALL_ROUND;
	public static final ShapeSpec rectangle = new ShapeSpec();

	static {
		EXTRA_SMALL = new Toaster((byte) 7);
		SMALL_ROUND = new Toaster((byte) 11);
		MEDIUM_ROUND = new Toaster((byte) 9);
		LARGE_ROUND = new Toaster((byte) 10);
		PILL_ROUND = new Toaster((byte) 8);
		DEFAULT_SPEC = new DefaultShape();
	}
}
