// Stand-in for kotlinx.coroutines.coroutineScope (no pointer input in the plain stand-in: completes at once).
package unnamed;

public abstract class Scopes {
    public static Object coroutineScope(Object block, Object continuation) {
        return Unit.INSTANCE;
    }
}
