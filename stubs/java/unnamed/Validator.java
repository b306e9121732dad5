// Stand-in for the Compose runtime's SaverScope.canBeSaved check.
package unnamed;

public interface Validator {
    boolean isValid(Object value);
}
