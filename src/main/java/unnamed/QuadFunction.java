/*
 * Four-argument function interface that combines its inputs into one result.
 */
package unnamed;

public interface QuadFunction extends FunctionMarker {
	
    Object combine(Object obj, Object obj2, Object obj3, Object obj4);
}
