/*
 * Shared static defaults: a ParametersHolder of kind 1 and a StaticValue that wraps Unit.
 */
package unnamed;

public abstract class SharedDefaults
{
	public static final ParametersHolder defaultSpec = new ParametersHolder((byte) 1);
	public static final StaticValue emptyValue;
	static {
		emptyValue = new StaticValue(Unit.INSTANCE);
	}
}
