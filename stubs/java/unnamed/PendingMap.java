// Stand-in for a Compose runtime internal kept by the composer (unused by the plain stand-in).
package unnamed;

public class PendingMap {
}
