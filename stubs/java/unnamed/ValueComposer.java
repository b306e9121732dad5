// Stand-in for the Compose runtime's Composer as seen by saveable factories (see ak0).
package unnamed;

public interface ValueComposer {
}
