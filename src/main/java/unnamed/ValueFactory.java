/*
 * Creates a ValueHolder from a fallback key, a composer and a shared instance.
 */
package unnamed;

public interface ValueFactory {
    ValueHolder create(Object fallbackKey, ValueComposer composer, SharedInstance sharedInstance);
}
