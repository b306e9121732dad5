/*
 * A modifier that exposes a `ValueProvider` through `getProvider`.
 */
package unnamed;

public interface ProviderHolder extends Modifier {
   ValueProvider getProvider();
}
