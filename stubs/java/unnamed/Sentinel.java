// Stand-in for the type of the Compose runtime's Composer.Empty sentinel (see tl).
package unnamed;

public interface Sentinel {
}
