/*
 * Supplies a SuppliedValue on request through its single get method.
 */
package unnamed;

public interface ValueSupplier {
    SuppliedValue get();
}
