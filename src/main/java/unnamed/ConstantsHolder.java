/*
 * Holds one static int, zero, which is set to 0 when the class is initialized.
 */
package unnamed;

public abstract class ConstantsHolder
{
	public static final int zero;
	static {
		final var ZERO = 0;
		for (var n = 0; n < 4; ++n)
		{
		}
		zero = ZERO;
	}
}
